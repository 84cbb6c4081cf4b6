/*
 * Defers a runnable until the activity's next drawn frame: execute stores it and forces a redraw,
 * onDraw runs it, and run detaches the draw listener. attachToView registers the listener, and
 * until it has, execute posts a ReportDrawnRunnable on the next animation frame instead. The
 * listener stays attached until the activity's DrawReporter reports drawing, or until a draw
 * arrives with no runnable pending after a 10-second deadline counted from construction.
 */
package app.core;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class DrawDeferredExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public Runnable pendingRunnable;
    /**
     * Set once the draw listener is attached, and cleared again when its removal is posted.
     */
    public boolean drawn;
    public final HostActivity activity;
    public final long deadline;

    public DrawDeferredExecutor(HostActivity activity) {
        this.activity = activity;
        deadline = SystemClock.uptimeMillis() + 10000;
    }

    public final void attachToView(View view) {
        if (!drawn) {
            drawn = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        pendingRunnable = runnable;
        View decorView = activity.getWindow().getDecorView();
        if (drawn) {
            // invalidate is only allowed on the main thread; other threads must use postInvalidate
            // to request the same redraw.
            if (Objects.equals(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            decorView.postOnAnimation(new ReportDrawnRunnable(this, 8));
        }
    }

    @Override
    public final void onDraw() {
        Runnable pending = this.pendingRunnable;
        if (pending != null) {
            pending.run();
            this.pendingRunnable = null;
            DrawReporter reporter = (DrawReporter) activity.drawReporter.getValue();
            boolean reported;
            synchronized (reporter.lock) {
                reported = reporter.reported;
            }
            if (reported) {
                // The removal is posted instead of done inline because a ViewTreeObserver rejects
                // removing an OnDrawListener while it is dispatching draws.
                drawn = false;
                activity.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > deadline) {
            drawn = false;
            activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
