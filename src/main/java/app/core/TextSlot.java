/*
 * Composable slot that draws its text in the title style, or draws nothing when the text is null.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A text slot (kind 7: the update dialog's title) showing one text in the title style. */
public final class TextSlot implements Function2<Object, Object, Object> {
    public final String text;
    public final int kind;

    public TextSlot(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        // Skips when the low two change bits equal 2 and the composer is skipping. Otherwise a
        // null text produces nothing rather than an empty line.
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else if (this.text != null) {
            TextComposable.text(this.text, null, ColorTokens.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSet.title, c, 0, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}
