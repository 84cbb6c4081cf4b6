// Stand-in for Compose animation's ContentTransform, renamed: the enter transition of the new content together with
// the exit transition of the old one (AnimatedContent's transitionSpec result); togetherWith builds it.
package app.core;

public final class TransitionHelperState {
    public final EnterTransition targetContentEnter;
    public final ExitTransition initialContentExit;
    public float targetContentZIndex;

    public TransitionHelperState(EnterTransition targetContentEnter, ExitTransition initialContentExit) {
        this.targetContentEnter = targetContentEnter;
        this.initialContentExit = initialContentExit;
    }

    /** enter togetherWith exit. */
    public static TransitionHelperState togetherWith(EnterTransition enter, ExitTransition exit) {
        return new TransitionHelperState(enter, exit);
    }
}
