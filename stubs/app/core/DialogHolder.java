// Stand-in for Compose UI's DialogWrapper (renamed): the Android dialog that hosts a Compose dialog's content, with
// the dialog's properties and the action a dismiss request runs.
package app.core;

import android.app.Dialog;
import android.content.Context;
import kotlin.jvm.functions.Function0;

public class DialogHolder extends Dialog {
    /** The dialog's properties as far as read: whether a dismiss request is honoured. */
    public static final class State {
        public boolean visible = true;
    }

    public final State state = new State();
    public Function0 dismissAction;

    public DialogHolder(Context context, Function0 dismissAction) {
        super(context);
        this.dismissAction = dismissAction;
    }

    @Override
    public void cancel() {
        if (state.visible && dismissAction != null) {
            dismissAction.invoke();
        }
    }
}
