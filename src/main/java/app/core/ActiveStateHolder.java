/*
 * Holds an observable boolean that starts false and reads it back through isActive, plus a shared
 * static state that starts from zero modifier flags.
 */
package app.core;

public final class ActiveStateHolder implements ActiveSource {
    public static final MutableValue defaultState = PsnScreenHelpers.createMutableState((Object) new ModifierFlags(0), StatePolicies.STRUCTURAL_EQUALITY);
    public final MutableValue activeState = PsnScreenHelpers.createMutableState(Boolean.FALSE, StatePolicies.STRUCTURAL_EQUALITY);

    public final boolean isActive() {
        return ((Boolean) this.activeState.getValue()).booleanValue();
    }
}
