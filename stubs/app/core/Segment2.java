// Stand-in for the coroutine library's Segment (a node of a concurrent linked list of slot arrays), renamed.
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class Segment2 {
    public final long id;
    public volatile Segment2 prev;
    public volatile Segment2 next;
    private final AtomicInteger cleanedAndPointers;
    /** The next field, for lock-free linking (compareAndSet from null). */
    public static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Segment2, Segment2> NEXT =
            java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(Segment2.class, Segment2.class, "next");

    protected Segment2(long id, Segment2 prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.cleanedAndPointers = new AtomicInteger(pointers << 16);
    }

    /** How many slots this segment has. */
    public abstract int getSegmentSize();

    public final boolean isRemoved() {
        return cleanedAndPointers.get() == getSegmentSize() && next != null;
    }

    public final boolean tryIncPointers() {
        while (true) {
            int value = cleanedAndPointers.get();
            if (value == getSegmentSize() && next != null) {
                return false;
            }
            if (cleanedAndPointers.compareAndSet(value, value + (1 << 16))) {
                return true;
            }
        }
    }

    public final boolean decPointers() {
        return cleanedAndPointers.addAndGet(-(1 << 16)) == getSegmentSize() && next != null;
    }

    /** A slot was cleaned; once every slot is, the segment unlinks itself. */
    public final void onSlotCleaned() {
        if (cleanedAndPointers.incrementAndGet() == getSegmentSize()) {
            remove();
        }
    }

    /** isRemoved under the name some callers use. */
    public final boolean d() {
        return isRemoved();
    }

    /** remove under the name some callers use. */
    public final void e() {
        remove();
    }

    /** Slot index was cancelled (upper half: by a buffer expansion); channel segments release it. */
    public void cancelSlot(int index, CoroutineContext context) {
        onSlotCleaned();
    }

    /** Counts one more cleaned slot and unlinks the segment once all are. */
    public final void tryRemove() {
        onSlotCleaned();
    }

    public final void remove() {
        Segment2 before = prev;
        Segment2 after = next;
        if (after == null) {
            return;
        }
        after.prev = before;
        if (before != null) {
            before.next = after;
        }
    }
}
