// Stand-in for the coroutine library's ThreadLocalEventLoop, renamed: one event loop per thread, made on first use,
// that runs the tasks unconfined resumes queue on it.
package app.core;

public final class LoopRegistry {
    private static final ThreadLocal<EventLoop> LOOP = new ThreadLocal<>();

    private LoopRegistry() {
    }

    public static EventLoop currentLoop() {
        EventLoop loop = LOOP.get();
        if (loop == null) {
            loop = new ThreadLoop(Thread.currentThread());
            LOOP.set(loop);
        }
        return loop;
    }

    /** The thread's loop: queued tasks run when the owner drains it; dispatching queues the block. */
    private static final class ThreadLoop extends EventLoop {
        private final Thread thread;

        ThreadLoop(Thread thread) {
            this.thread = thread;
        }

        @Override
        public Thread getThread() {
            return thread;
        }

        @Override
        public long getNextTime() {
            return queue == null || queue.isEmpty() ? Long.MAX_VALUE : 0L;
        }

        @Override
        public void shutdown() {
            LOOP.remove();
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            enqueue(block);
        }
    }
}
