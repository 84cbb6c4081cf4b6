/*
 * Builds one labelled-value row in a fixed order, left to right: an optional icon, a column
 * stacking label and value, then an optional trailing slot, all drawn with the composer the caller
 * passed.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** IconLabeledValue's content: the icon, the label over the value, and the trailing slot; highlighted values use the accent color. Runs as a plain content (composer, changed) or a scoped one (scope, composer, changed). */
public final class IconValueContent implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    private final String value;
    private final Object supportingText;
    private final Object icon;
    private final String label;
    private final Function2 trailing;
    private final boolean highlighted;

    public IconValueContent(String value, Object supportingText, Object icon, String label, Function2 trailing, boolean highlighted) {
        this.value = value;
        this.supportingText = supportingText;
        this.icon = icon;
        this.label = label;
        this.trailing = trailing;
        this.highlighted = highlighted;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The scope is dropped, so both call shapes draw through the two-argument body.
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        // Children are spaced by spacingMedium and centred vertically.
        ButtonLayoutFactory.row(androidx.compose.foundation.layout.c.a, Arrangements.g(ThemeTokens.spacingMedium), Alignments.centerVertically,
                (Function0) () -> {
                    // A null icon leaves no gap or placeholder, so the column starts the row.
                    if (icon != null) {
                        Widgets.Icon(icon, null, androidx.compose.foundation.layout.c.g(ModifierCompanion.INSTANCE, ThemeTokens.iconSize),
                                AppColors.textSecondary, c, 0, 0);
                    }
                    // Label and value stack in this column, spaced by textSpacing and aligned to
                    // the start.
                    ButtonLayoutFactory.column(TopBarScope.a(), Arrangements.g(ThemeTokens.textSpacing), Alignments.START, (Function0) () -> {
                        TextComposable.Text(label, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.captionStyle, c, 0, 0, 65530);
                        // The highlighted flag changes only the colour, accent instead of primary;
                        // the style stays bodyStyle.
                        TextComposable.Text(value, null, highlighted ? AppColors.accent : AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.bodyStyle, c, 0, 0, 65530);
                        return Unit.INSTANCE;
                    }, c);
                    // Called after the column with changed 0, so the trailing slot comes last in
                    // the row.
                    if (trailing != null) {
                        trailing.invoke(c, 0);
                    }
                    return Unit.INSTANCE;
                }, c);
        return Unit.INSTANCE;
    }
}
