package app.core;

import android.app.Dialog;

public final class DialogShowAction extends AbstractFunction implements UnaryFunction {
    public final int kind;
    public final DialogHolder dialogHolder;

    public DialogShowAction(DialogHolder dialogHolder, int i) {
        super(1);
        this.kind = i;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Dialog dialog = this.dialogHolder;
                dialog.show();
                return new ActionDisposable(dialog, 2);
            default:    DialogHolder holder = this.dialogHolder;
                if (holder.state.visible) {
                    holder.dismissAction.invoke();
                }
                return UnitValue.INSTANCE;
        }
    }
}
