package app.core;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

/**
 * A set of change listeners and the executor their events go out on. post hands an event to the
 * dispatcher (TaskRunner kind 1), which tells every listener in turn.
 */
public final class ListenerRegistry {
    /** Flags shared by every registry; read when an event is posted. */
    public static int instanceFlags;

    public final Set listeners = new CopyOnWriteArraySet();
    public final EventDispatcher dispatcher;

    /** Runs dispatches; an Executor would do, under the name the callers use. */
    public interface EventDispatcher {
        void dispatch(Runnable task);
    }

    public ListenerRegistry(Executor executor) {
        this.dispatcher = executor::execute;
    }

    public ListenerRegistry(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void add(Object listener) {
        this.listeners.add(listener);
    }

    /** The same as remove, under the name other callers use. */
    public final void unregister(Object listener) {
        this.listeners.remove(listener);
    }

    public final void remove(Object listener) {
        this.listeners.remove(listener);
    }

    /** Posts event to every listener through the dispatcher. */
    public final void post(RegistryEvent event, Executor caller) {
        caller.execute(new TaskRunner(1, this, event));
    }
}
