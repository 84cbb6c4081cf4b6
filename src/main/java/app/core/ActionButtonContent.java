package app.core;

import com.targamgi.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of a choice tile (LoginUtils.showActionButton): the title, the description under it, the beta note when
 * the choice is in beta, and "selected" when it is the chosen one.
 */
public final class ActionButtonContent implements Function3<Object, Object, Object, Object> {
    public final boolean selected;
    public final String label;
    public final String text;
    public final boolean beta;

    public ActionButtonContent(boolean selected, String label, String text, boolean beta) {
        this.selected = selected;
        this.label = label;
        this.text = text;
        this.beta = beta;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        if ((((Number) changed).intValue() & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ThemeComponentsKt.bodyText(text, ColorTokens.text, null, c, 0, 4);
        ThemeComponentsKt.captionText(label, ColorTokens.textSecondary, c, 0, 0);
        if (beta) {
            ThemeComponentsKt.captionText(StringResources.stringResource(R.string.xbox_beta_note, c), ColorTokens.textSecondary, c, 0, 0);
        }
        if (selected) {
            ThemeComponentsKt.captionText(StringResources.stringResource(R.string.selected, c), ColorTokens.text, c, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
