/*
 * Draws a single icon in the primary text colour as an icon button's content, with the icon fixed
 * at construction; the scoped call drops its scope and takes the same path as the plain one.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** IconButton's content: the icon. Runs as a plain content (composer, changed) or a scoped one (scope, composer, changed). */
public final class IconContent implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    private final Object icon;
    private final int kind;

    public IconContent(Object icon, int kind) {
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The scope is not needed to draw, so both call shapes share one body.
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        Widgets.Icon(icon, null, androidx.compose.foundation.layout.c.g(ModifierCompanion.INSTANCE, ThemeTokens.iconSize), AppColors.textPrimary,
                c, 0, 0);
        return Unit.INSTANCE;
    }
}
