/*
 * Lays out an expandable card's body: a row, dimmed by alpha, holding a column of up to three text
 * lines and an optional trailing composable. Both invoke forms end in the two-argument one, so a
 * scoped caller's scope is dropped.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** ExpandableCard's content: title, subtitle and detail in a column, the trailing slot beside it; dimmed cards are drawn at a lower alpha. Runs as a plain content (composer, changed) or a scoped one (scope, composer, changed). */
public final class CardContent implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    private final float alpha;
    private final Function2 trailing;
    private final String title;
    private final String subtitle;
    private final String detail;

    public CardContent(float alpha, Function2 trailing, String title, String subtitle, String detail) {
        this.alpha = alpha;
        this.trailing = trailing;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        // The alpha modifier sits on the whole row, so the title, subtitle, detail and trailing
        // slot all share it; the row spaces its children by spacingMedium and centres them
        // vertically.
        ButtonLayoutFactory.row(GraphicsModifiers.alpha(androidx.compose.foundation.layout.c.a, alpha), Arrangements.g(ThemeTokens.spacingMedium),
                Alignments.centerVertically, (Function0) () -> {
                    // The nested lambdas draw with c, the composer of the outer call, and take no
                    // composer of their own.
                    ButtonLayoutFactory.column(TopBarScope.a(), Arrangements.g(ThemeTokens.textSpacing), Alignments.START, (Function0) () -> {
                        TextComposable.Text(title, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.titleStyle, c, 0, 0, 65530);
                        // The title is always drawn, while subtitle and detail are each skipped
                        // when null, so a card with only a title shows one line.
                        if (subtitle != null) {
                            TextComposable.Text(subtitle, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.bodyStyle, c, 0, 0, 65530);
                        }
                        if (detail != null) {
                            TextComposable.Text(detail, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.captionStyle, c, 0, 0, 65530);
                        }
                        return Unit.INSTANCE;
                    }, c);
                    if (trailing != null) {
                        // The trailing slot is called with changed 0 after the column, so it
                        // follows the text in the row.
                        trailing.invoke(c, 0);
                    }
                    return Unit.INSTANCE;
                }, c);
        return Unit.INSTANCE;
    }
}
