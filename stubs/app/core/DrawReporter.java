// Stand-in for AndroidX activity's FullyDrawnReporter, renamed: counts the parts still drawing; when the last one
// is removed (or fullyDrawnReported is called) it reports fully drawn once through the activity's callback.
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class DrawReporter {
    public final Object lock = new Object();
    /** reportedFullyDrawn: set once the report has gone out. */
    public boolean reported;
    private final Executor executor;
    private final Runnable reportFullyDrawn;
    private int reporterCount;
    private boolean reportPosted;
    private final List<Runnable> onReportCallbacks = new ArrayList<>();

    public DrawReporter(Executor executor, Runnable reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }

    public boolean isFullyDrawnReported() {
        synchronized (lock) {
            return reported;
        }
    }

    public void addReporter() {
        synchronized (lock) {
            if (!reported) {
                reporterCount++;
            }
        }
    }

    public void removeReporter() {
        synchronized (lock) {
            if (!reported && reporterCount > 0) {
                reporterCount--;
                postWhenReportersAreDone();
            }
        }
    }

    public void addOnReportDrawnListener(Runnable callback) {
        boolean callNow;
        synchronized (lock) {
            callNow = reported;
            if (!callNow) {
                onReportCallbacks.add(callback);
            }
        }
        if (callNow) {
            callback.run();
        }
    }

    /** fullyDrawnReported: runs the activity's report and every listener, once. */
    public void fullyDrawnReported() {
        List<Runnable> callbacks;
        synchronized (lock) {
            reported = true;
            callbacks = new ArrayList<>(onReportCallbacks);
            onReportCallbacks.clear();
        }
        for (Runnable callback : callbacks) {
            callback.run();
        }
    }

    private void postWhenReportersAreDone() {
        if (!reportPosted && reporterCount == 0) {
            reportPosted = true;
            executor.execute(() -> {
                synchronized (lock) {
                    reportPosted = false;
                    if (reporterCount != 0 || reported) {
                        return;
                    }
                }
                reportFullyDrawn.run();
                fullyDrawnReported();
            });
        }
    }
}
