// Stand-in for AndroidX core's WindowInsetsAnimationCompat.Callback (as Compose's insets listener uses it), renamed:
// runningCount 0 stops the dispatch at this view; lastInsets/animating/applied track the animation.
package app.core;

import android.view.WindowInsets;

public class InsetsCallbackHolder {
    public int runningCount;
    public WindowInsets lastInsets;
    public boolean animating;
    public boolean applied;
    public ProgressState2 progressState;

    public InsetsCallbackHolder(ProgressState2 progressState) {
        this.progressState = progressState;
        this.runningCount = 1;
    }

    public void onStart(Dispatch animation) {
        animating = true;
    }
}
