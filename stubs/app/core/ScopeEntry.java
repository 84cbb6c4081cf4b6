// Stand-in for Compose animation's DeferredAnimation data (renamed): the animation (key) a deferred animation
// created, its transition spec (b) and its target-by-state function (c); a(segment) brings the animation to the
// segment's target.
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScopeEntry implements ValueHolder5 {
    public final Object owner;
    public final ScopeKey key;
    public Lambda b;
    public Lambda c;

    public ScopeEntry(Object owner, ScopeKey key, Function1 transitionSpec, Function1 targetValueByState) {
        this.owner = owner;
        this.key = key;
        this.b = (Lambda) transitionSpec;
        this.c = (Lambda) targetValueByState;
    }

    /** Updates the animation's target from the segment's target state. */
    public void a(Object targetState) {
        if (c != null) {
            key.updateTargetValue(((Function1) c).invoke(targetState));
        }
    }

    /** The animation's current value (State.value of the deferred animation). */
    @Override
    public Object getValue() {
        return key.value;
    }
}
