/*
 * One-argument action whose behaviour depends on kind: kind 0 shows the held dialog and any other
 * kind dismisses it. The argument is ignored in both cases.
 */
package app.core;

import android.app.Dialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogShowAction extends Lambda implements Function1 {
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
                // Kind 0 hands back an ActionDisposable built from the same dialog with kind 2.
                return new ActionDisposable(dialog, 2);
            default:    DialogHolder holder = this.dialogHolder;
                // Dismissal runs only while the holder's state reports the dialog visible, so a
                // repeated call on a hidden dialog does nothing.
                if (holder.state.visible) {
                    holder.dismissAction.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
