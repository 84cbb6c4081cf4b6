/*
 * Composable body that draws a fixed text in the body style. It skips itself when the change flags
 * report nothing new and the composer allows skipping.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A text field's label (kind 6) or placeholder (kind 5): the text in the body style. */
public final class TextContent implements Function2<Object, Object, Object> {
    public final String text;
    private final int kind;

    public TextContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        UiComposer c = (UiComposer) composer;
        // The body is skipped only when the low two change bits equal 2 and the composer is
        // skipping; in any other case the text is drawn again.
        if ((((Integer) changedArg) & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // Kind 5 takes the on-surface-variant colour token; any other kind passes the literal
            // 16L as the colour value.
            long color = kind == 5 ? ColorTokens.onSurfaceVariant : 16L;
            TextComposable.Text(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.body, c, 0,
                    1572864, 65534);
        }
        return Unit.INSTANCE;
    }
}
