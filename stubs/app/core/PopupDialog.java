// Stand-in for Compose UI's DialogWrapper (renamed): an Android Dialog whose content view is the container the
// dialog's composable content lives in.
package app.core;

import android.app.Dialog;
import android.content.Context;

public class PopupDialog extends Dialog {
    public final PopupContainer container;

    public PopupDialog(Context context) {
        super(context);
        this.container = new PopupContainer(context);
        setContentView(container);
    }
}
