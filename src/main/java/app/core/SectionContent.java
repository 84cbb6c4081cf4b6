package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Header of the Xbox screens (kind 4 the console choice, kind 5 the sign-in): the app's top bar with a back
 * button when onBack is set and a close button when onClose is set.
 */
public final class SectionContent implements Function2<Object, Object, Object> {
    public final Function0 onBack;
    public final Function0 onClose;
    public final int kind;

    public SectionContent(Function0 onBack, Function0 onClose, int kind) {
        this.onBack = onBack;
        this.onClose = onClose;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            ComposeHelpers.AppTopBar(null, onBack, onClose, null, c, 0, 9);
        }
        return Unit.INSTANCE;
    }
}
