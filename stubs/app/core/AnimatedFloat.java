// Stand-in for Compose animation's InfiniteTransition.TransitionAnimationState of a Float, renamed: the state an
// infinite animation reads. The stand-in does not run frames, so it holds its start value.
package app.core;

public final class AnimatedFloat implements ValueHolder5 {
    private final FloatState state;

    public AnimatedFloat(float value) {
        this.state = new FloatState(value);
    }

    @Override
    public Object getValue() {
        return state.getFloatValue();
    }

    public float getFloatValue() {
        return state.getFloatValue();
    }

    /** The float value (State<Float>.value read from Java). */
    public float value() {
        return getFloatValue();
    }
}
