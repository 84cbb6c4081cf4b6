/*
 * Wraps a Clock action so that invoking it calls action.get() only when flag is true, always
 * returning Unit.
 */
package app.core;

import kotlin.Unit;

public final class ConditionalAction implements Clock {
    public final boolean flag;
    public final Clock action;

    public ConditionalAction(Clock action, boolean flag) {
        this.flag = flag;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        if (flag) {
            action.get();
        }
        return Unit.INSTANCE;
    }
}
