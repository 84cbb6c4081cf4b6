// Stand-in for the coroutine library's Channel (send side as PredictiveBackHandler's OnBackInstance uses it),
// renamed: an unbounded queue of elements; trySend fails once the channel is closed.
package app.core;

import java.util.concurrent.ConcurrentLinkedQueue;

public class SendChannel implements CancellableJob {
    private final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
    private volatile boolean closed;
    private volatile Throwable closeCause;
    /** Called with each element trySend adds (a receiver waiting in the stand-in). */
    public volatile kotlin.jvm.functions.Function1 onSend;

    /** Adds element unless the channel is closed; true when it was added. */
    public boolean trySend(Object element) {
        if (closed) {
            return false;
        }
        queue.add(element);
        kotlin.jvm.functions.Function1 receiver = onSend;
        if (receiver != null) {
            receiver.invoke(element);
        }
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

    /** Closes the channel, or cancels it (dropping what is queued) when cancel is set (the channel's closeOrCancelImpl). */
    public boolean complete(Throwable cause, boolean cancel) {
        if (cancel) {
            boolean wasOpen = !closed;
            cancel(cause instanceof java.util.concurrent.CancellationException ? (java.util.concurrent.CancellationException) cause : null, true);
            return wasOpen;
        }
        return close(cause);
    }

    /**
     * Channel.send(element): the queue is unbounded, so it never suspends; a closed channel throws its close cause
     * (or ClosedSendChannelException's message).
     */
    public Object send(Object element, ContextEmitter continuation) {
        if (!trySend(element)) {
            Throwable cause = closeCause;
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("Channel was closed", cause);
        }
        return kotlin.Unit.INSTANCE;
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

    /** ReceiveChannel.cancel(cause): closes the channel and drops the elements not yet received. */
    @Override
    public void cancel(java.util.concurrent.CancellationException cause, boolean dropPending) {
        close(cause);
        queue.clear();
    }
}
