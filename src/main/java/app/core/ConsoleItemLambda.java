package app.core;

import kotlin.Unit;

/**
 * The content of one console's tile in the Xbox console list; kind selects the block (9: the console's name, and
 * under it its model and power state).
 */
public final class ConsoleItemLambda implements ScopedContent {
    public final Object console;
    public final int kind;

    public ConsoleItemLambda(Object console, int kind) {
        this.console = console;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object rawComposer, Object rawChanged) {
        UiComposer composer = (UiComposer) rawComposer;
        int changed = ((Number) rawChanged).intValue();
        if ((changed & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        RemoteSession info = (RemoteSession) console;
        TextComposable.Text(info.name, null, ColorTokens.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, TextStyles.medium, composer, 0, 0, 65530);
        String detail = info.model.isEmpty() ? info.powerState : info.model + " · " + info.powerState;
        TextComposable.Text(detail, null, ColorTokens.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, TextStyles.small, composer, 0, 0, 65530);
        return Unit.INSTANCE;
    }
}
