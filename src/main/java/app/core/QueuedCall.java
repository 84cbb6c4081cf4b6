// Stand-in for OkHttp's RealCall.AsyncCall, renamed: a call waiting in or running on the dispatcher (Dispatcher2),
// with the per-host count it shares with other calls to the same host.
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class QueuedCall implements Runnable {
    /** The response callback as the dispatcher reads it: its outer object (a RealWebSocket) in sink. */
    public static final class Listener {
        public final Object sink;

        public Listener(Object sink) {
            this.sink = sink;
        }
    }

    public final ClientCall call;
    public final Listener listener;
    private final Runnable work;
    /** Calls running to this call's host (shared with the other calls to it). */
    public volatile AtomicInteger hostCalls = new AtomicInteger(0);

    public QueuedCall(ClientCall call, Listener listener, Runnable work) {
        this.call = call;
        this.listener = listener;
        this.work = work;
    }

    /** Shares the host counter of an earlier call to the same host. */
    public void reuseCallsPerHostFrom(QueuedCall other) {
        this.hostCalls = other.hostCalls;
    }

    @Override
    public void run() {
        try {
            work.run();
        } finally {
            call.release(null);
            call.client.dispatcher.onCallEnd(this);
        }
    }
}
