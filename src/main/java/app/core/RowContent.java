package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One row of a list screen, picked by kind. Kind 3 (history screen): a translation history entry, its time and game,
 * the source line and the translation (tap to copy), drawn by MiscUtils.HistoryItem.
 */
public final class RowContent implements Function2 {
    public final Object item;
    public final int kind;

    public RowContent(Object item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MiscUtils.HistoryItem((HistoryEntry) this.item, composer, 0);
        return Unit.INSTANCE;
    }
}
