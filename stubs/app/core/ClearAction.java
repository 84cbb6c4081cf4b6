// Stand-in (renamed) for the lambdas that clear a state ({ state.value = null }), merged: kind 16 closes a dialog.
package app.core;

import kotlin.Unit;

public final class ClearAction implements Clock {
    public final MutableValue state;
    public final int kind;

    public ClearAction(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
