// Stand-in for OkHttp's concurrent TaskRunner, renamed, as far as the task logger uses it: the companion and its
// java.util.logging logger (named after the real class, so the usual logging configuration applies).
package app.core;

import java.util.logging.Logger;

public final class WorkRunner {
    public static final WorkRunner Companion = new WorkRunner();
    public static final Logger logger = Logger.getLogger("okhttp3.internal.concurrent.TaskRunner");

    private WorkRunner() {
    }
}
