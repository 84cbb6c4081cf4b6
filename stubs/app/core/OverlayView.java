// Stand-in for Compose UI's PopupLayout (renamed): a view added to the window manager above the activity, holding
// a popup's content; releasable is the content's composition.
package app.core;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class OverlayView extends FrameLayout {
    public final WindowManager windowManager;
    public Releasable releasable;

    public OverlayView(Context context) {
        super(context);
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
