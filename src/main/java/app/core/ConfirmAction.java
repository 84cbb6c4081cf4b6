package app.core;

import kotlin.Unit;

/**
 * The update dialog's dismiss request (back or a tap outside): runs the confirm action when the
 * dialog dismisses itself (autoDismiss), else the dialog stays.
 */
public final class ConfirmAction implements Clock {
    public final Clock onConfirm;
    public final boolean autoDismiss;

    public ConfirmAction(Clock onConfirm, boolean autoDismiss) {
        this.onConfirm = onConfirm;
        this.autoDismiss = autoDismiss;
    }

    @Override
    public Object invoke() {
        if (this.autoDismiss) {
            this.onConfirm.invoke();
        }
        return Unit.INSTANCE;
    }
}
