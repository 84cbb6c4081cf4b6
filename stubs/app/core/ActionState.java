// Stand-in for a composition local's default state that holds an action and a pending value, renamed.
package app.core;

import kotlin.jvm.functions.Function1;

public final class ActionState {
    public final Function1 action;
    public Object value;

    public ActionState(Function1 action) {
        this.action = action;
    }

    /** Clears the pending value. */
    public void reset() {
        this.value = null;
    }
}
