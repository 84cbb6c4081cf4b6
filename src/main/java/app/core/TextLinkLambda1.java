/*
 * Row-scoped composable body that draws its stored text in its stored colour with the body style,
 * or skips when the composer allows it.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A text link's content (row scope): the text in the link colour. */
public final class TextLinkLambda1 implements Function3<Object, Object, Object, Object> {
    private final String text;
    private final long color;

    public TextLinkLambda1(String text, long color) {
        this.text = text;
        this.color = color;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changedArg) {
        UiComposer c = (UiComposer) composer;
        // Mask 17 keeps bits 0 and 4. A result of 16 (bit 4 set, bit 0 clear), together with a
        // skipping composer, skips the whole group instead of redrawing it.
        if ((((Integer) changedArg) & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // The colour field is passed straight through, so each instance keeps the colour it
            // was built with.
            TextComposable.Text(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.body, c, 0,
                    1572864, 65534);
        }
        return Unit.INSTANCE;
    }
}
