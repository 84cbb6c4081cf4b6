package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A dialog's title slot (kind 4: the entries screen's dialog): the dialog state's title. */
public final class DialogTitle implements Function2 {
    public final DialogState dialog;
    public final int kind;

    public DialogTitle(DialogState dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Widgets.note(dialog.title, TypographyTokens.textPrimary, (UiComposer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
