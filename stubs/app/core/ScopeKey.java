// Stand-in for Compose animation's Transition.TransitionAnimationState (renamed): one animation of a transition,
// with its current value and target.
package app.core;

public class ScopeKey {
    public Object value;
    public Object targetValue;

    public ScopeKey(Object initialValue) {
        this.value = initialValue;
        this.targetValue = initialValue;
    }

    public void updateTargetValue(Object target) {
        this.targetValue = target;
        this.value = target;
    }
}
