// Stand-in for AnimatedContentTransitionScopeImpl.ChildData, renamed: a child's parent data saying whether it is the
// target content (state holds a Boolean); target children are measured first and give the lookahead size.
package app.core;

public final class FlagProvider {
    public final MutableValue state;

    public FlagProvider(boolean isTarget) {
        this.state = new SnapshotMutableState(Boolean.valueOf(isTarget));
    }
}
