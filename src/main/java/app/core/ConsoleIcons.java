package app.core;

import kotlin.Unit;

/**
 * The fixed composable pieces of the Xbox console list: defaultIcon is the tile shown while the list is still
 * being fetched (a busy indicator).
 */
public final class ConsoleIcons {
    public static final ScopedContent defaultIcon = new Loading();

    private ConsoleIcons() {
    }

    static final class Loading implements ScopedContent {
        @Override
        public Object invoke(Object scope, Object rawComposer, Object rawChanged) {
            UiComposer composer = (UiComposer) rawComposer;
            if ((((Number) rawChanged).intValue() & 17) == 16 && composer.isSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Indicators.spinner(null, ColorTokens.text, 0f, 0L, 0, composer, 0, 0);
            }
            return Unit.INSTANCE;
        }
    }
}
