// Stand-in for Compose UI's DialogLayout (renamed): the view a dialog's content is composed into; releasable is
// the content's composition, released when the dialog leaves.
package app.core;

import android.content.Context;
import android.widget.FrameLayout;

public class PopupContainer extends FrameLayout {
    public Releasable releasable;

    public PopupContainer(Context context) {
        super(context);
    }
}
