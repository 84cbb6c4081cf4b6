// Stand-in for androidx.core's OneShotPreDrawListener.add, renamed: runs the action once, before the view's next
// draw, then removes itself.
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

public final class AnimationHelper implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    private final View view;
    private ViewTreeObserver observer;
    private final Runnable action;

    private AnimationHelper(View view, Runnable action) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = action;
    }

    /**
     * A null action is accepted here and fails only at the next draw, unlike androidx, which
     * throws NullPointerException at once.
     */
    public static AnimationHelper scheduleRun(View view, Runnable action) {
        AnimationHelper listener = new AnimationHelper(view, action);
        view.getViewTreeObserver().addOnPreDrawListener(listener);
        view.addOnAttachStateChangeListener(listener);
        return listener;
    }

    @Override
    public boolean onPreDraw() {
        removeListener();
        action.run();
        return true;
    }

    public void removeListener() {
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        observer = v.getViewTreeObserver();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        removeListener();
    }
}
