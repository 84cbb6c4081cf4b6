package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Decides when the session stops trying to get its connection back: after limitMs of one
 * unbroken outage recorded in the tracker.
 */
public final class Reconnector {
    public final DisconnectTracker tracker;
    public final long limitMs;
    public final Function0 clock;

    public Reconnector(DisconnectTracker tracker, long limitMs, Function0 clock) {
        this.tracker = tracker;
        this.limitMs = limitMs;
        this.clock = clock;
    }

    public Reconnector(DisconnectTracker tracker) {
        this(tracker, 180000L, () -> System.currentTimeMillis());
    }

    public final boolean gaveUp() {
        synchronized (this.tracker) {
            Long since = this.tracker.since;
            return since != null && ((Number) this.clock.invoke()).longValue() - since.longValue() >= this.limitMs;
        }
    }
}
