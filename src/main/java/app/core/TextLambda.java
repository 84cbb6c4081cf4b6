package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Box content that shows one text. Kind 3: the OBS tile's link box (the overlay URL in the tabular style, so it
 * can be read and typed into OBS).
 */
public final class TextLambda implements Function3 {
    public final String text;
    public final int kind;

    public TextLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        if ((((Number) changedArg).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComposable.Text(text, null, ColorTokens.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.tabularStyle, composer, 0, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}
