package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Header of a setup screen (the platform choice, kind 13): the app's top bar with a back button when onBack is set. */
public final class SelectorContent implements Function2<Object, Object, Object> {
    public final Function0 onBack;
    public final int kind;

    public SelectorContent(Function0 onBack, int kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // Title and actions keep their defaults (bits 1 and 8).
            ComposeHelpers.AppTopBar(null, onBack, null, null, c, 0, 9);
        }
        return Unit.INSTANCE;
    }
}
