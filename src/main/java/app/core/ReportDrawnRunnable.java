package app.core;

/**
 * The animation-frame callback of ComponentActivity's ReportFullyDrawnExecutor (DrawDeferredExecutor) before its
 * draw listener is attached: runs the pending task once and clears it.
 */
public final class ReportDrawnRunnable implements Runnable {
    public final DrawDeferredExecutor executor;
    public final int kind;

    public ReportDrawnRunnable(DrawDeferredExecutor executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        Runnable pending = executor.pendingRunnable;
        if (pending != null) {
            pending.run();
            executor.pendingRunnable = null;
        }
    }
}
