/*
 * A single Runnable that does one of several UI or background jobs, chosen by taskId, on a target
 * object whose type must match that id. Most ids do one call on the target and return. Ids 1 and 9
 * keep themselves going: id 1 re-posts itself on each animation frame until the scroll stops, and
 * id 9 drains a task queue and, if an entry throws, hands itself back to the executor. Any id not
 * listed is treated as a toolbar overflow request.
 */
package app.core;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredTask implements Runnable {
    /**
     * Selects the branch in run(). Ids 0 to 9 have their own case, and any other value, negative
     * ones included, goes to the default toolbar case.
     */
    public final int taskId;
    /**
     * Cast to a different type in each case, so a target that does not match the taskId throws
     * ClassCastException when run() is called.
     */
    public final Object target;

    public DeferredTask(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                {
                    DebugSettings view = (DebugSettings) this.target;
                    // Drops any other queued posts of this same runnable on the view, so one
                    // replay is not followed by stale copies.
                    view.removeCallbacks(this);
                    MotionEvent motionEvent = view.lastMotionEvent;
                    if (motionEvent != null) {
                        // Tool type 3 is handled as a mouse: its gesture ends on hover-exit or up,
                        // while every other tool ends only on up.
                        boolean isMouse = motionEvent.getToolType(0) == 3 ? true : false;
                        int action = motionEvent.getActionMasked();
                        if (isMouse
                            ? (action == MotionEvent.ACTION_HOVER_EXIT || action == MotionEvent.ACTION_UP)
                            : (action == MotionEvent.ACTION_UP)
                        ) {
                            // The gesture has ended; nothing to replay.
                        } else {
                            int synthetic;
                            // Hover enter or move replays as hover-move; down, move and any other
                            // action replay as a plain move at lastPosition.
                            if (action == MotionEvent.ACTION_HOVER_ENTER || action == MotionEvent.ACTION_HOVER_MOVE) {
                                synthetic = MotionEvent.ACTION_HOVER_MOVE;
                            } else {
                                synthetic = MotionEvent.ACTION_MOVE;
                            }
                            DebugSettings view1 = (DebugSettings) this.target;
                            view1.dispatchMotion(motionEvent, synthetic, view1.lastPosition, false);
                        }
                    }
                    return;
                }
            case 1:
                {
                    EdgeScroller scroller = (EdgeScroller) this.target;
                    if (scroller.isScrolling) {
                        FlingState state = scroller.state;
                        // On the first frame the timing restarts from now: start and last time are
                        // now, end is -1 and progress 0.5.
                        if (scroller.firstFrame) {
                            scroller.firstFrame = false;

                            // Reset the start/end animation time to now
                            long startAnimationTime = AnimationUtils.currentAnimationTimeMillis();
                            state.startMillis = startAnimationTime;
                            state.endMillis = -1;
                            state.lastMillis = startAnimationTime;
                            state.progress = 0.5f;
                        }

                        // Stops once an end time has been set and now is past end plus duration.
                        // With end still -1 from the first frame, this test is false and only
                        // hasMoreFrames can stop the scroll.
                        if (state.endMillis > 0 && AnimationUtils.currentAnimationTimeMillis() > state.endMillis + state.durationMillis) {
                            scroller.isScrolling = false;
                        } else if (!scroller.hasMoreFrames()) {
                            scroller.isScrolling = false;
                        } else {
                            View view = scroller.view;

                            // Sends one ACTION_CANCEL to the view's own onTouchEvent, so any touch
                            // gesture it was tracking ends before the list moves, and recycles the
                            // event afterwards.
                            if (scroller.needsCancel) {
                                scroller.needsCancel = false;

                                long now = SystemClock.uptimeMillis();
                                MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                                view.onTouchEvent(cancel);
                                cancel.recycle();
                            }

                            // A lastMillis of 0 means the timing was never set, so no time delta
                            // can be taken.
                            if (state.lastMillis == 0) {
                                throw new RuntimeException("Cannot compute scroll delta before calling start()");
                            }

                            long currentTime = AnimationUtils.currentAnimationTimeMillis();
                            float controlPoint = state.interpolate(currentTime);
                            long delta = currentTime - state.lastMillis;
                            state.lastMillis = currentTime;
                            // 4c - 4c² peaks at 1 when c is 0.5 and falls to 0 at c = 0 and c = 1.
                            // For example, c = 0.25 gives 1 - 0.25 = 0.75.
                            float velocity = controlPoint * 4 + -4 * controlPoint * controlPoint;

                            // The pixel offset is truncated toward zero. For example, a 16 ms
                            // delta at velocity 0.75 and scale 1 gives 12 px.
                            int offset = (int) (delta * velocity * state.scale);
                            scroller.list.scrollListBy(offset);

                            // Keep on drawing until the animation has finished.
                            Field field = FieldCache.cachedField;
                            // Runs again on the next animation frame. The chain ends on a later
                            // run that finds isScrolling false.
                            view.postOnAnimation(this);
                        }
                    }
                    return;
                }
            case 2:
                {
                    ViewTransition transition = (ViewTransition) this.target;
                    // The view transition is ended on the parent before the callback hears of it,
                    // so onEnd sees the finished state.
                    transition.parent.endViewTransition(transition.view);
                    transition.callback.onEnd();
                    return;
                }
            case 3:
                RequestHandler.dispatch(4, (ArrayList) this.target);
                return;
            case 4:
                ((PendingAction) this.target).execute();
                return;
            case 5:
                {
                    DialogFragmentBase dialog = (DialogFragmentBase) this.target;
                    // Hands the dialog's own mDialog to its stored dismiss listener.
                    dialog.mOnDismissListener.onDismiss(dialog.mDialog);
                    return;
                }
            case 6:
                {
                    StateDrawableView view = (StateDrawableView) this.target;
                    // Clears pendingDrawable before the state refresh, so drawableStateChanged
                    // runs with no pending drawable.
                    view.pendingDrawable = null;
                    view.drawableStateChanged();
                    return;
                }
            case 7:
                ((TransitionActivity) this.target).startPostponedEnterTransition();
                return;
            case 8:
                ((PendingFragment) this.target).finishPending();
                throw null;
            case 9:
                // Polls entries under the runner's lock but runs each one outside it, so other
                // threads can queue work meanwhile. Returns when poll yields null.
                while (true) {
                    TaskRunner runner = (TaskRunner) this.target;
                    TimedEntry entry;
                    synchronized (runner) {
                        entry = runner.poll();
                    }
                    if (entry == null) {
                        return;
                    }
                    TaskQueue entryQueue = entry.owner;
                    // An entry with no owner queue throws NullPointerException here.
                    Intrinsics.checkNotNull(entryQueue);
                    TaskRunner taskRunner = (TaskRunner) this.target;
                    boolean isLoggable = TaskRunner.logger.isLoggable(Level.FINE);
                    long startNanos;
                    // Timing and log lines are built only when FINE logging is on; otherwise
                    // startNanos stays -1 and is never read.
                    if (isLoggable) {
                        TaskScheduler scheduler = entryQueue.runner.scheduler;
                        startNanos = System.nanoTime();
                        UiHelpers.logMessage(entry, entryQueue, "starting");
                    } else {
                        startNanos = -1;
                    }
                    try {
                        TaskRunner.runEntry(taskRunner, entry);
                    } catch (Throwable t) {
                        // On any throwable, this runnable is first re-submitted to the scheduler's
                        // executor so the remaining entries still drain, then the throwable is
                        // rethrown. The finally block logs the failed run's duration.
                        try {
                            ((ThreadPoolExecutor) taskRunner.scheduler.executor).execute(this);
                            throw t;
                        } finally {
                            if (isLoggable) {
                                TaskScheduler scheduler = entryQueue.runner.scheduler;
                                UiHelpers.logMessage(entry, entryQueue, "failed a run in " + UiHelpers.formatDuration(System.nanoTime() - startNanos));
                            }
                        }
                    }
                    if (isLoggable) {
                        TaskScheduler scheduler = entryQueue.runner.scheduler;
                        UiHelpers.logMessage(entry, entryQueue, "finished run in " + UiHelpers.formatDuration(System.nanoTime() - startNanos));
                    }
                }
            default:
                {
                    // Reads field a of the toolbar and field v of that view, and calls
                    // showOverflow only when both are non-null.
                    Toolbar toolbar = (Toolbar) this.target;
                    ActionMenuView view = toolbar.a;
                    if (view != null) {
                        OverflowPresenter presenter = view.v;
                        if (presenter != null) {
                            presenter.showOverflow();
                        }
                    }
                }
        }
    }
}
