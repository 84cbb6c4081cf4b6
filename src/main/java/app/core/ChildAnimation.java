/*
 * Holds one child animation's state within its group: the animation itself, an observable current
 * value, and the reset, finish and start-offset bookkeeping that the group updates.
 */
package app.core;

/** One animation of an AnimationGroup (InfiniteTransition.TransitionAnimationState, renamed). */
public final class ChildAnimation {
    public final AnimationGroup group;
    public TargetAnimation animation;
    public final MutableValue valueState;
    public boolean resetPending;
    public boolean finished;
    public long startOffset;

    public ChildAnimation(AnimationGroup group, TargetAnimation animation) {
        this.group = group;
        this.animation = animation;
        this.valueState = new SnapshotMutableState(animation.initialValue);
    }
}
