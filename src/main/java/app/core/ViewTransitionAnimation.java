/*
 * Animation set that delays a ViewGroup's endViewTransition for a child until its wrapped
 * animation has finished or a posted check passes with no draw in between. Each getTransformation
 * sets pending, and when the inner animation ends it marks finished and schedules run. run ends
 * the transition once finished is set or pending was not renewed; otherwise it clears pending and
 * reposts itself.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class ViewTransitionAnimation extends AnimationSet implements Runnable {
    public boolean done;
    public boolean finished;
    public final View child;
    public final ViewGroup parent;
    public boolean pending = true;

    public ViewTransitionAnimation(Animation animation, ViewGroup viewGroup, View view) {
        // false lets each added animation keep its own interpolator.
        super(false);
        this.parent = viewGroup;
        this.child = view;
        addAnimation(animation);
        // Posting at construction starts the pending checks even if the animation is never drawn.
        viewGroup.post(this);
    }

    @Override // android.view.animation.AnimationSet, android.view.animation.Animation
    public final boolean getTransformation(long j, Transformation transformation) {
        this.pending = true;
        if (this.finished) {
            // Once the inner animation has ended, frames are still requested until run ends the
            // transition; after that, done makes this return false.
            return !this.done;
        }
        if (!super.getTransformation(j, transformation)) {
            this.finished = true;
            AnimationHelper.scheduleRun(this.parent, this);
        }
        // While the inner animation runs, returning true keeps the parent drawing the child.
        return true;
    }

    @Override // android.view.animation.Animation
    public final boolean getTransformation(long j, Transformation transformation, float f) {
        this.pending = true;
        if (this.finished) {
            return !this.done;
        }
        if (!super.getTransformation(j, transformation, f)) {
            this.finished = true;
            AnimationHelper.scheduleRun(this.parent, this);
        }
        return true;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Either the animation ended or no draw set pending since the last check, so the child can
        // leave the transition.
        if (this.finished || !this.pending) {
            this.parent.endViewTransition(this.child);
            this.done = true;
        } else {
            this.pending = false;
            this.parent.post(this);
        }
    }
}
