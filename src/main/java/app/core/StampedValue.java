package app.core;

/** A cached value with the sequence number of its last use (JsonLineCache keeps the newest). */
public final class StampedValue {
    public final Object value;
    public final long sequence;

    public StampedValue(Object value, long sequence) {
        this.value = value;
        this.sequence = sequence;
    }
}
