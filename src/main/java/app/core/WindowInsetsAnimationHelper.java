/*
 * Sends window-insets animation events down a view tree to InsetsCallbackHolder objects attached
 * to views through a tag. Each dispatch method updates the holder of the current view, if it has
 * one, then recurses into the children of a ViewGroup. The start, progress and end dispatchers
 * stop at a view whose holder has runningCount 0. The apply dispatcher always visits the whole
 * subtree and passes a flag downward instead. The interpolators are shared static constants, and
 * the constructor passes its interpolator and duration to InsetsAnimationBase.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.targamgi.app.R;

public final class WindowInsetsAnimationHelper extends InsetsAnimationBase {

    public static final PathInterpolator pathInterpolator;
    public static final InterpolatorWrapper insetsInterpolator;
    public static final DecelerateInterpolator decelerateInterpolator;

    /**
     * Calls the holder's onStart first, so a parent is notified before its children. Views without
     * a holder are passed through to their children.
     */
    public static void dispatchStart(final View view, final Dispatch dispatch) {
        final InsetsCallbackHolder animationCallback = getAnimationCallback(view);
        if (animationCallback != null) {
            animationCallback.onStart(dispatch);
            if (animationCallback.runningCount == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup)view;
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                dispatchStart(viewGroup.getChildAt(i), dispatch);
            }
        }
    }

    /**
     * Each holder in the subtree stores lastInsets. While the animating argument is false, a
     * holder is marked animating and applied, and its children receive true only when its
     * runningCount is 0. For example, a root holder with runningCount 0 is flagged, and every
     * holder below it only stores the insets. Views without a holder pass the flag on unchanged.
     */
    public static void dispatchApplyInsets(final View view, final WindowInsets lastInsets, boolean animating) {
        final InsetsCallbackHolder animationCallback = getAnimationCallback(view);
        if (animationCallback != null) {
            animationCallback.lastInsets = lastInsets;
            if (!animating) {
                animationCallback.animating = true;
                animationCallback.applied = true;
                animating = (animationCallback.runningCount == 0);
            }
        }
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup)view;
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                dispatchApplyInsets(viewGroup.getChildAt(i), lastInsets, animating);
            }
        }
    }

    /**
     * The holder's progressState absorbs the incoming progress. Once that state is finished, this
     * view's descendants receive Progress.COMPLETE instead of the original value. Siblings are not
     * affected because only the local parameter changes.
     */
    public static void dispatchProgress(final View view, Progress progress) {
        final InsetsCallbackHolder animationCallback = getAnimationCallback(view);
        if (animationCallback != null) {
            final ProgressState2 progressState = animationCallback.progressState;
            ProgressState2.update(progressState, progress);
            if (progressState.finished) {
                progress = Progress.COMPLETE;
            }
            if (animationCallback.runningCount == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup)view;
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                dispatchProgress(viewGroup.getChildAt(i), progress);
            }
        }
    }

    /**
     * Clears the holder's animating flag, then descends unless runningCount is 0.
     */
    public static void dispatchEnd(final View view) {
        final InsetsCallbackHolder animationCallback = getAnimationCallback(view);
        if (animationCallback != null) {
            animationCallback.animating = false;
            if (animationCallback.runningCount == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup)view;
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                dispatchEnd(viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * When the view has the on-apply listener tag, the insets are returned unchanged and the
     * view's own onApplyWindowInsets is not called; otherwise the view's result is returned.
     */
    public static WindowInsets dispatchOnApplyWindowInsets(final View view, final WindowInsets onApplyWindowInsets) {
        WindowInsets windowInsets;
        if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
            windowInsets = onApplyWindowInsets;
        }
        else {
            windowInsets = view.onApplyWindowInsets(onApplyWindowInsets);
        }
        return windowInsets;
    }

    /**
     * Only an InsetsTag value counts. A missing tag or any other object gives null, so that view
     * is treated as having no holder.
     */
    public static InsetsCallbackHolder getAnimationCallback(final View view) {
        final Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        if (tag instanceof InsetsTag) {
            return ((InsetsTag)tag).holder;
        }
        return null;
    }

    static {
        // Shared interpolator instances, built once when the class loads.
        pathInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
        insetsInterpolator = new InterpolatorWrapper(InterpolatorWrapper.DEFAULT_INTERPOLATOR);
        decelerateInterpolator = new DecelerateInterpolator();
    }

    public WindowInsetsAnimationHelper(final Interpolator interpolator, final long durationMillis) {
        super(interpolator, durationMillis);
    }
}
