package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** LtrText's content: the text, padded by spacing dp. Runs as a plain content (composer, changed) or a scoped one (scope, composer, changed). */
public final class LtrTextContent implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    private final int spacing;
    private final String text;

    public LtrTextContent(int spacing, String text) {
        this.spacing = spacing;
        this.text = text;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        TextComposable.Text(text, androidx.compose.foundation.layout.a.i(ModifierCompanion.INSTANCE, spacing), AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.bodyStyle, c, 0, 0, 65528);
        return Unit.INSTANCE;
    }
}
