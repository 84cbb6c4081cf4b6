// Stand-in for kotlinx.coroutines.sync's SemaphoreSegment (one block of the semaphore's waiter queue), renamed.
package app.core;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends Segment2 {
    public final AtomicReferenceArray<Object> acquirers = new AtomicReferenceArray<>(SemaphoreSupport.segmentSize);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public int getSegmentSize() {
        return SemaphoreSupport.segmentSize;
    }

    @Override
    public void cancelSlot(int index, CoroutineContext context) {
        // Leaves null in the cancelled slot, unlike kotlinx.coroutines, which stores its CANCELLED
        // marker there.
        acquirers.set(index, null);
        onSlotCleaned();
    }
}
