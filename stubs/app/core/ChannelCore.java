// Stand-in for the coroutine library's BufferedChannel core, renamed: what a channel segment calls back into.
package app.core;

import java.util.concurrent.atomic.AtomicLong;

public class ChannelCore {
    /** Told about elements dropped by cancellation; null when the channel has none. */
    public ElementHandler waiter;
    /** How many cells have been released back to the channel (a cancelled receive frees its cell). */
    public final AtomicLong releasedCells = new AtomicLong();

    public ChannelCore() {
    }

    public ChannelCore(ElementHandler waiter) {
        this.waiter = waiter;
    }

    /** A cancelled request released the cell with this global index. */
    public void releaseSegment(long globalIndex) {
        releasedCells.incrementAndGet();
    }
}
