/*
 * Sliding-window limiter granting at most limit acquisitions per 60000-unit window, synchronized
 * per instance.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

public final class RateLimiter {
    public static final ConcurrentHashMap registry = new ConcurrentHashMap<>();

    public final Clock clock;
    public final BoundedDeque timestamps;

    public int limit;

    public RateLimiter(int initialLimit) {
        Clock source = ClockSource.DEFAULT;
        this.clock = source;
        // Limits below 1 become 1, so 0 or -5 allow one acquisition per window.
        this.limit = Math.max(1, initialLimit);
        this.timestamps = new BoundedDeque();
    }

    /** Allows at most {@link #limit} acquisitions within any 60 second window. */
    public final boolean tryAcquire() {
        synchronized (this) {
            long now = ((Number) this.clock.now()).longValue();
            // Entries aged 60000 or more are dropped; with limit 2 and grants at 0 and 10000, a
            // call at 30000 fails without being recorded, one at 60000 drops 0 and succeeds.
            while (!this.timestamps.isEmpty() && now - ((Number) this.timestamps.first()).longValue() >= 60000) {
                this.timestamps.removeFirst();
            }
            if (this.timestamps.getSize() >= this.limit) {
                return false;
            }
            this.timestamps.addLast(now);
            return true;
        }
    }
}
