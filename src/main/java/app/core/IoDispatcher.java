/*
 * Singleton dispatcher that passes every task to the shared scheduler with the second flag true.
 * Ordinary dispatch sets the third flag to false and dispatchYield sets it to true.
 */
package app.core;

public final class IoDispatcher extends DispatcherBase {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final DispatcherBase limitedParallelism(int i, String str) {
        SchedulerDefaults.requirePositiveParallelism(i);
        // Asking for at least maxPoolSize workers returns this dispatcher itself, or a named
        // DelegatingDispatcher around it when a name is given; a smaller count uses the base class
        // behavior.
        return i >= SchedulerDefaults.maxPoolSize ? str != null ? new DelegatingDispatcher(this, str) : this : super.limitedParallelism(i, str);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        SchedulerHolder.INSTANCE.scheduler.dispatch(runnable, true, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        SchedulerHolder.INSTANCE.scheduler.dispatch(runnable, true, true);
    }
}
