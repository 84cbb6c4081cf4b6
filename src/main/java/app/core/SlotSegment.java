/*
 * Holds one segment of a channel's slot buffer in a single AtomicReferenceArray of twice the
 * segment size. Each slot keeps its element at index 2i and its state at 2i+1. cancelSlot reads
 * the element, then loops over the state until it finds a state needing no work or installs a
 * resumed marker by compare-and-set. It then clears the element and, for upper-half indices, hands
 * the element to the channel's waiter handler. casState, getState, setElement and setWaiter are
 * the raw accessors for this layout.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.jvm.internal.Intrinsics;

public final class SlotSegment extends Segment2 {
    public final ChannelCore channel;
    public final AtomicReferenceArray states;

    public SlotSegment(long id, SlotSegment prev, ChannelCore channel, int pointers) {
        super(id, prev, pointers);
        this.channel = channel;
        this.states = new AtomicReferenceArray<>(ChannelConstants.SEGMENT_SIZE * 2);
    }

    @Override
    public final int getSegmentSize() {
        return ChannelConstants.SEGMENT_SIZE;
    }

    @Override
    public final void cancelSlot(int i, CoroutineContext context) {
        int segmentSize = ChannelConstants.SEGMENT_SIZE;
        // Indices in the upper half map back onto the same slot.
        boolean upper = i >= segmentSize;
        if (upper) {
            i -= segmentSize;
        }
        // Read before the loop so the value can still be passed on after setElement clears it.
        Object element = this.states.get(i * 2);
        while (true) {
            Object state = getState(i);
            boolean isMarker = state instanceof ContinuationMarker;
            ChannelCore channelCore = this.channel;
            if (!isMarker && !(state instanceof SuspendedWaiter)) {
                if (state == ChannelConstants.STATE_RESUMED_UPPER || state == ChannelConstants.STATE_RESUMED_LOWER) {
                    setElement(i, null);
                    if (upper) {
                        Intrinsics.checkNotNull(channelCore);
                        ElementHandler handler = channelCore.waiter;
                        if (handler != null) {
                            ArrayBuilders.resume(handler, element, context);
                        }
                    }
                    return;
                }
                // A pending state is transient, so the loop spins and rereads it until it settles.
                if (state == ChannelConstants.STATE_PENDING_UPPER || state == ChannelConstants.STATE_PENDING_LOWER) {
                    continue;
                }
                if (state == ChannelConstants.STATE_CLOSED_UPPER || state == ChannelConstants.STATE_CLOSED_LOWER) {
                    return;
                } else if (state == ChannelConstants.STATE_TERMINATED) {
                    return;
                } else {
                    throw new IllegalStateException(("unexpected state: " + state).toString());
                }
            } else if (casState(i, state, upper ? ChannelConstants.STATE_RESUMED_UPPER : ChannelConstants.STATE_RESUMED_LOWER)) {
                setElement(i, null);
                // A lower-half cancellation releases the global slot, and both halves then try to
                // remove the segment.
                cleanUpSlot(i, !upper);
                if (upper) {
                    Intrinsics.checkNotNull(channelCore);
                    ElementHandler handler = channelCore.waiter;
                    if (handler != null) {
                        ArrayBuilders.resume(handler, element, context);
                    }
                }
                return;
            }
        }
    }

    public final boolean casState(int i, Object expected, Object update) {
        AtomicReferenceArray atomicReferenceArray = this.states;
        int index = (i * 2) + 1;
        // Returns false only once the stored state differs from expected; while it still matches,
        // the loop retries.
        while (!atomicReferenceArray.compareAndSet(index, expected, update)) {
            if (atomicReferenceArray.get(index) != expected) {
                return false;
            }
        }
        return true;
    }

    public final Object getState(int i) {
        return this.states.get((i * 2) + 1);
    }

    public final void cleanUpSlot(int i, boolean release) {
        if (release) {
            ChannelCore channelCore = this.channel;
            Intrinsics.checkNotNull(channelCore);
            // Global slot number: with a segment size of 32, slot 5 of segment 3 becomes 101.
            channelCore.releaseSegment((ChannelConstants.SEGMENT_SIZE * this.id) + i);
        }
        tryRemove();
    }

    public final void setElement(int i, Object element) {
        this.states.set(i * 2, element);
    }

    public final void setWaiter(int i, TaskMarker taskMarker) {
        // Writes the state directly, with no compare-and-set.
        this.states.set((i * 2) + 1, taskMarker);
    }
}
