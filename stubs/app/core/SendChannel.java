// Stand-in for the coroutine library's Channel (send side as PredictiveBackHandler's OnBackInstance uses it),
// renamed: an unbounded queue of elements; trySend fails once the channel is closed.
package app.core;

import java.util.concurrent.ConcurrentLinkedQueue;

public class SendChannel {
    private final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
    private volatile boolean closed;
    private volatile Throwable closeCause;

    /** Adds element unless the channel is closed; true when it was added. */
    public boolean trySend(Object element) {
        if (closed) {
            return false;
        }
        queue.add(element);
        return true;
    }

    /** Closes the channel for sending; false when it was already closed. */
    public boolean close(Throwable cause) {
        if (closed) {
            return false;
        }
        closeCause = cause;
        closed = true;
        return true;
    }

    public boolean isClosedForSend() {
        return closed;
    }

    /** Next queued element, or null when none is waiting. */
    public Object tryReceive() {
        return queue.poll();
    }

    public boolean isClosedForReceive() {
        return closed && queue.isEmpty();
    }

    public Throwable getCloseCause() {
        return closeCause;
    }
}
