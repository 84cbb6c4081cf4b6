/*
 * Finishes a view's removal transition when its animation ends. The listener releases the view
 * from its container, optionally applies the stored duration to the view, then runs the finish
 * callback.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class ViewTransitionListener extends AnimatorListenerAdapter {
    public final ViewGroup container;
    public final boolean hideAfter;
    public final FinishCallback onFinish;
    public final Request values;
    public final View target;

    public ViewTransitionListener(ViewGroup container, View target, boolean hideAfter, Request values, FinishCallback onFinish) {
        this.container = container;
        this.target = target;
        this.hideAfter = hideAfter;
        this.values = values;
        this.onFinish = onFinish;
    }

    public final void onAnimationEnd(Animator animator) {
        // The transition is ended first, so the container lets go of the view before the view is
        // changed or onFinish runs.
        this.container.endViewTransition(this.target);
        if (this.hideAfter) {
            // Runs only when hideAfter is set; values.maxDuration is the value passed to
            // HashUtils.applyToView.
            HashUtils.applyToView(this.target, this.values.maxDuration);
        }
        this.onFinish.run();
    }
}
