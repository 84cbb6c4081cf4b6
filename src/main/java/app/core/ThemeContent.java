/*
 * Composes the wrapped content reference with zero changed flags, or skips its group when
 * composition allows skipping.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The content inside the app theme: runs the caller's content. */
public final class ThemeContent implements Function2<Object, Object, Object> {
    private final ComposableReference content;
    private final int kind;

    public ThemeContent(ComposableReference content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        UiComposer c = (UiComposer) composer;
        // Skips only if the low two flag bits equal 2 and the composer is skipping; a value of 3,
        // with the lowest bit set, always composes.
        if ((((Integer) changedArg) & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            content.invoke(c, 0);
        }
        return Unit.INSTANCE;
    }
}
