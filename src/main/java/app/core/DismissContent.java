package app.core;

import com.targamgi.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A dialog's dismiss button (kind 5: the entries screen's error dialog): closes the dialog (state to null). */
public final class DismissContent implements Function2 {
    public final MutableValue dialogState;
    public final int kind;

    public DismissContent(MutableValue dialogState, int kind) {
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        Widgets.textButton(StringResources.stringResource(R.string.close, c), null, TypographyTokens.textPrimary, new ClearAction(dialogState, 16), c, 0, 2);
        return Unit.INSTANCE;
    }
}
