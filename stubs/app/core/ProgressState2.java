// Stand-in for Compose foundation's WindowInsetsHolder, renamed: the insets a view's compositions read, counted by
// the compositions that use them (refCount) with the attach listener they share.
package app.core;

import android.view.View;

public class ProgressState2 {
    public int refCount;
    public View.OnAttachStateChangeListener listener;
    /** Whether the insets are consumed once read (then the children see none). */
    public boolean finished;
    public Progress insets;

    public static void update(ProgressState2 state, Progress insets) {
        state.insets = insets;
    }
}
