// Stand-in for AppCompat's MenuPopup, renamed: the settings a popup menu is shown with (anchor, callback, gravity,
// offsets, epicenter); subclasses show the menu.
package app.core;

import android.graphics.Rect;
import android.view.View;

public abstract class MenuPopup extends MenuPopupBase {
    public View anchorView;
    public MenuCallback callback;
    public boolean overlapAnchor;
    public int gravity;
    public boolean showTitle;
    public int horizontalOffset;
    public int verticalOffset;
    public Rect epicenterBounds;

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public void setCallback(MenuCallback callback) {
        this.callback = callback;
    }

    public void setOverlapAnchor(boolean overlapAnchor) {
        this.overlapAnchor = overlapAnchor;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public void setHorizontalOffset(int offset) {
        this.horizontalOffset = offset;
    }

    public void setVerticalOffset(int offset) {
        this.verticalOffset = offset;
    }
}
