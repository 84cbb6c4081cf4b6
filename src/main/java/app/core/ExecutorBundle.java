/*
 * Groups an Executor, a TaskDispatcher, a ClockSource and a StoreHandle so they can be passed as
 * one value; each is set once in the constructor.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorBundle {
    public final Executor executor;
    public final TaskDispatcher dispatcher;
    public final ClockSource clock;
    public final StoreHandle store;

    public ExecutorBundle(Executor executor, TaskDispatcher dispatcher, ClockSource clock, StoreHandle store) {
        this.executor = executor;
        this.dispatcher = dispatcher;
        this.clock = clock;
        this.store = store;
    }
}
