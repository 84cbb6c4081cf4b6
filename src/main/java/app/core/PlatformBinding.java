package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A selection container's onSelectionChange (kind 4): the manager takes the new selection, then the caller's
 * callback gets it.
 */
public final class PlatformBinding implements Function1<Object, Object> {
    public final int kind;
    public final TimelineViewModel controller;
    public final Function1 onChange;

    public PlatformBinding(int kind, TimelineViewModel controller, Function1 onChange) {
        this.kind = kind;
        this.controller = controller;
        this.onChange = onChange;
    }

    @Override
    public Object invoke(Object selection) {
        controller.setSelection((TextSelection) selection);
        onChange.invoke(selection);
        return Unit.INSTANCE;
    }
}
