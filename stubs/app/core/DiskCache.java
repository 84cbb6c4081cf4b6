// Stand-in for OkHttp's Http2Connection, renamed, as far as called: the push observer (lock), the frame writer
// (journal) and the ids of pushed requests still pending (indexMap); the connection itself is not part of it.
package app.core;

import java.io.OutputStream;
import java.util.LinkedHashSet;
import java.util.Set;

public class DiskCache {
    /** pushObserver: the one that cancels every push (PushObserver.CANCEL). */
    public final Object lock = new Object();
    public final FrameWriter journal;
    /** currentPushRequests: stream ids of push requests not yet answered. */
    public final Set<Integer> indexMap = new LinkedHashSet<>();

    public DiskCache(OutputStream sink) {
        this.journal = new FrameWriter(sink);
    }
}
