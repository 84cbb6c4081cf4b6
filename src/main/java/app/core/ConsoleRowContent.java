package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A found console's row in a tile ($this$Tile, composer, changed), picked by kind; 4 is the pairing screen's row
 * (PairScreenContent): the console's name, then its address and, while it runs one, the game it shows.
 */
public final class ConsoleRowContent implements Function3 {
    public final ConsoleInfo console;
    public final int kind;

    public ConsoleRowContent(ConsoleInfo console, int kind) {
        this.console = console;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changed) {
        UiComposer composer = (UiComposer) composerObject;
        if ((((Number) changed).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextComposable.Text(console.name, null, TypographyTokens.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyles.labelStyle, composer, 0, 0, 65530);
        String detail = console.runningAppName != null ? console.host + " · " + console.runningAppName : console.host;
        TextComposable.Text(detail, null, TypographyTokens.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyles.captionStyle, composer, 0, 0, 65530);
        return Unit.INSTANCE;
    }
}
