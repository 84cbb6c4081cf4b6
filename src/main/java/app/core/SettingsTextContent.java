/*
 * Draws a stored string with a stored TextStyleSpec as a composable body. It can be called with or
 * without a receiver scope, and both paths end in the same TextComposable.Text call.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** SettingsText's content: the text in its shadowed style. Runs as a plain content (composer, changed) or a scoped one (scope, composer, changed). */
public final class SettingsTextContent implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    private final Modifier modifier;
    private final String text;
    private final TextStyleSpec shadowed;
    private final TextStyleSpec style;
    private final int kind;

    public SettingsTextContent(Modifier modifier, String text, TextStyleSpec shadowed, TextStyleSpec style, int kind) {
        this.modifier = modifier;
        this.text = text;
        this.shadowed = shadowed;
        this.style = style;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The scope is dropped, so a scoped call draws exactly what a plain call draws.
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        // Only text, modifier, shadowed and the composer come from this object; every other
        // argument is a fixed value, and changed is not read, so nothing is skipped.
        TextComposable.Text(text, modifier, 16L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, shadowed, c, 0, 0, 65528);
        return Unit.INSTANCE;
    }
}
