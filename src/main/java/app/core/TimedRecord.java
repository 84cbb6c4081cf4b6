/*
 * Mutable timing record for a label, whose lastUpdate and checkpoint both start at startTime, with
 * paused and finished initially false.
 */
package app.core;

public final class TimedRecord {
    public long checkpoint;
    public boolean finished;
    public long lastUpdate;
    public boolean paused;
    public final long startTime;
    public String label;

    public TimedRecord(String label, long startTime) {
        this.label = label;
        this.startTime = startTime;
        this.lastUpdate = startTime;
        this.checkpoint = startTime;
    }
}
