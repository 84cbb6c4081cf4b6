package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A callback that ignores its argument (the default progress sink of the TV installers). */
public final class DefaultCallback implements Function1 {
    public final int kind;

    public DefaultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
