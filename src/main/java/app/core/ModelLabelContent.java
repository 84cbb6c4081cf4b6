package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** ModelLabel's animated content: the last text shown, in its color. Runs as a plain content (composer, changed) or a scoped one (scope, composer, changed). */
public final class ModelLabelContent implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    private final String text;
    private final String[] lastText;
    private final long color;

    public ModelLabelContent(String text, String[] lastText, long color) {
        this.text = text;
        this.lastText = lastText;
        this.color = color;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        String shown = lastText[0];
        if (shown != null) {
            TextComposable.Text(shown, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.captionStyle, c, 0, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}
