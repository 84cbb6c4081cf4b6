// Stand-in for the coroutine library's Dispatchers, renamed: Main on the Android main looper, IO and Default on executors.
package app.core;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class Dispatchers {
    public static final DispatcherBase Main = new MainDispatcher();
    /** Main under the lower-case name some callers use. */
    public static final DispatcherBase main = Main;
    /**
     * Unlike the kotlinx IO dispatcher, which caps its threads (64 by default) and shares them
     * with Default, this is an unbounded cached pool of its own.
     */
    public static final DispatcherBase IO = new ExecutorDispatcher("Dispatchers.IO",
            Executors.newCachedThreadPool(threads("io")));
    public static final DispatcherBase Default = new ExecutorDispatcher("Dispatchers.Default",
            Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()), threads("default")));
    public static final DispatcherBase Unconfined = new DispatcherBase() {
        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            // Runs the block at once, where the kotlinx Unconfined dispatch throws unless it is
            // called from yield.
            block.run();
        }

        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            return false;
        }

        @Override
        public String toString() {
            return "Dispatchers.Unconfined";
        }
    };

    private Dispatchers() {
    }

    private static ThreadFactory threads(String name) {
        AtomicInteger count = new AtomicInteger();
        return r -> {
            Thread t = new Thread(r, "DefaultDispatcher-" + name + "-" + count.incrementAndGet());
            t.setDaemon(true);
            return t;
        };
    }

    static final class MainDispatcher extends DispatcherBase {
        private Handler handler;

        synchronized Handler handler() {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            return handler;
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            handler().post(block);
        }

        @Override
        public void schedule(long delayMillis, CoroutineContext context, Runnable block) {
            handler().postDelayed(block, Math.max(0L, delayMillis));
        }

        @Override
        public String toString() {
            return "Dispatchers.Main";
        }
    }

    static final class ExecutorDispatcher extends DispatcherBase {
        private final String name;
        private final ExecutorService executor;

        ExecutorDispatcher(String name, ExecutorService executor) {
            this.name = name;
            this.executor = executor;
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            executor.execute(block);
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
