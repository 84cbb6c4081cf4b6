// Stand-in for Compose material-ripple's RippleHostView, renamed: a child view that draws one node's ripple.
// The stand-in draws nothing; reset forgets the ripple it showed.
package app.core;

import android.content.Context;
import android.view.View;

public class ChildView extends View {
    public Object ripple;

    public ChildView(Context context) {
        super(context);
    }

    /** Drops the ripple this view showed so it can serve another node. */
    public void reset() {
        this.ripple = null;
        invalidate();
    }
}
