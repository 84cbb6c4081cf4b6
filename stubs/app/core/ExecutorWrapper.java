// Stand-in for a renamed executor wrapper (a listening-executor adapter): tasks submitted through it run on the
// wrapped executor service.
package app.core;

import java.util.concurrent.ExecutorService;

public final class ExecutorWrapper {
    public final ExecutorService executor;

    public ExecutorWrapper(ExecutorService executor) {
        this.executor = executor;
    }
}
