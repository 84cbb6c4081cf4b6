// Stand-in for kotlinx.coroutines.sync's SemaphoreKt constants, renamed.
package app.core;

public final class SemaphoreSupport {
    /** Permits slots per segment of the semaphore's waiter queue. */
    public static final int segmentSize = 16;

    private SemaphoreSupport() {
    }

    /** createSegment(id, prev): a fresh segment of the waiter queue. */
    public static SemaphoreSegment createSegment(long id, SemaphoreSegment prev) {
        return new SemaphoreSegment(id, prev, 0);
    }
}
