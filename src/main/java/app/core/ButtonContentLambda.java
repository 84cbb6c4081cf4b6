/*
 * Draws a button's label as a single Text in TextStyles.title; the button calls it with its row
 * scope, a composer and a changed mask.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A theme button's content (row scope): its label in the title style (kind: 0 action, 1 primary, 2 outlined). */
public final class ButtonContentLambda implements Function3<Object, Object, Object, Object> {
    private final String text;
    private final int kind;

    public ButtonContentLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changedArg) {
        UiComposer c = (UiComposer) composer;
        // Skips only when bit 4 of the mask is set, bit 0 is clear and the composer allows
        // skipping: a mask of 16 gives 16 and may skip, while 17 gives 17 and is drawn.
        if ((((Integer) changedArg) & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            TextComposable.Text(text, null, 16L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.title, c, 0,
                    1572864, 65534);
        }
        return Unit.INSTANCE;
    }
}
