// Stand-in for Compose animation's TransitionState, renamed: the current and target state a Transition
// (AnimTransition) reads, told when a transition starts and stops using it.
package app.core;

public abstract class TransitionStateBase {
    public abstract Object getCurrentState();

    public abstract Object getTargetState();

    public abstract void setCurrentState(Object state);

    public abstract void transitionConfigured(AnimTransition transition);

    public abstract void transitionRemoved();
}
