/*
 * Runs each submitted task synchronously on the calling thread before execute returns.
 */
package app.core;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
