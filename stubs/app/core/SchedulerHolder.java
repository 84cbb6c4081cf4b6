// Stand-in for the coroutine library's DefaultScheduler, renamed: the shared pool that IO and Default tasks run on.
package app.core;

public final class SchedulerHolder {
    public static final SchedulerHolder INSTANCE = new SchedulerHolder();

    public final Scheduler scheduler = new Scheduler();

    private SchedulerHolder() {
    }

    public static final class Scheduler {
        /** Runs block on the IO threads when it may block, else on the Default threads. */
        public void dispatch(Runnable block, boolean blocking, boolean fair) {
            (blocking ? Dispatchers.IO : Dispatchers.Default).dispatch(CoroutineContext.EMPTY, block);
        }
    }
}
