// Stand-in for AnimatedContentTransitionScopeImpl, renamed: the transition with the alignment and layout direction
// the content is placed by, and the size animation while one runs.
package app.core;

public final class ContentScopeState {
    public final AnimTransition transition;
    public BoxAlignment alignment;
    public LayoutDirection direction;
    public Object sizeAnimation;

    public ContentScopeState(AnimTransition transition, BoxAlignment alignment, LayoutDirection direction) {
        this.transition = transition;
        this.alignment = alignment;
        this.direction = direction;
    }

    public Object getInitialState() {
        return transition.targetHolder.current();
    }

    public Object getTargetState() {
        return transition.targetState.getValue();
    }
}
