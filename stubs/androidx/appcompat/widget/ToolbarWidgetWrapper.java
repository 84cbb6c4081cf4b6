// Stand-in for AppCompat's ToolbarWidgetWrapper: the decor-toolbar view of a Toolbar (a) with the window
// callback (k) that its home click goes to.
package androidx.appcompat.widget;

import android.view.Window;

public class ToolbarWidgetWrapper {
    public final Toolbar a;
    public Window.Callback k;

    public ToolbarWidgetWrapper(Toolbar toolbar) {
        this.a = toolbar;
    }
}
