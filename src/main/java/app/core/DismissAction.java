package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A notice's dismiss callback (kind 0): whatever the notice passes, the given action runs. */
public final class DismissAction implements Function1 {
    public final Clock action;
    public final int kind;

    public DismissAction(Clock action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object ignored) {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
