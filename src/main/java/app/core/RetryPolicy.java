/*
 * Mutable retry bookkeeping; maxAttempts is fixed at 3 and intervalMs at 30000 (30 seconds), and
 * lastAttemptAt starts null.
 */
package app.core;

public final class RetryPolicy {

    public int attempts;
    public boolean inProgress;
    public Long lastAttemptAt;
    public final int maxAttempts;
    public final long intervalMs;

    public RetryPolicy() {
        this.maxAttempts = 3;
        this.intervalMs = 30000L;
    }
}
