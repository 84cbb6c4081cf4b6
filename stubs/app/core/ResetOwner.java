// Stand-in for the renamed Compose foundation owners that a coroutine resets (a flag raised, then a signal
// fired: latch, channel or deferred); merged under one name, each caller uses its own flag and signal.
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ResetOwner {
    public volatile boolean resetPending;
    public volatile boolean reset;
    public volatile boolean resetting;
    public volatile boolean ready;
    public volatile boolean closed;
    public final MutableValue target = new SnapshotMutableState(null, null);
    public final Signal notifier = new Signal();
    public final Signal channel = new Signal();
    public final Signal readySignal = new Signal();
    public final Signal signal = new Signal();

    /** A one-way signal: each fire is kept, and the listeners added are told of it. */
    public static final class Signal {
        private final List<Object> values = new ArrayList<>();
        private final List<kotlin.jvm.functions.Function1> listeners = new ArrayList<>();

        public synchronized boolean fire(Object value) {
            values.add(value);
            for (kotlin.jvm.functions.Function1 listener : new ArrayList<>(listeners)) {
                listener.invoke(value);
            }
            return true;
        }

        public boolean offer(Object value) {
            return fire(value);
        }

        public boolean complete(Object value) {
            return fire(value);
        }

        public boolean f(Object value) {
            return fire(value);
        }

        public synchronized boolean isFired() {
            return !values.isEmpty();
        }

        public synchronized void addListener(kotlin.jvm.functions.Function1 listener) {
            listeners.add(listener);
        }
    }
}
