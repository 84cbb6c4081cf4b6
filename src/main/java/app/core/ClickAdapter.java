package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A toggle's onValueChange that runs the click callback whatever the new value is. */
public final class ClickAdapter implements Function1<Object, Object> {
    private final Function0 onClick;
    private final int kind;

    public ClickAdapter(Function0 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
