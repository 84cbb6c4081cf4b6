/*
 * Back callback that, when disposed, reads the current Clock from the held MutableValue and runs
 * it, so the value present at disposal is the one that runs.
 */
package app.core;

public final class StateObserverTask extends BackCallback {
    public final MutableValue stateHolder;

    public StateObserverTask(MutableValue mutableValue, boolean enabled) {
        super(enabled);
        this.stateHolder = mutableValue;
    }

    @Override
    public final void onDispose() {
        ((Clock) this.stateHolder.getValue()).run();
    }
}
