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

    /** The anchor's layout coordinates (PopupLayout.updateParentLayoutCoordinates). */
    public RequestContext parentCoordinates;
    /** The measured popup content size (packed IntSize), or null before the first measure. */
    public PackedSize popupContentSize;
    /** Where the popup was last put in the window (packed offset of the anchor's origin). */
    public long popupPosition;

    /** updateParentLayoutCoordinates: the anchor moved or was laid out; the popup follows it. */
    public void onRequest(RequestContext parentLayoutCoordinates) {
        this.parentCoordinates = parentLayoutCoordinates;
        updatePosition();
    }

    /** setPopupContentSize: the popup content's measured size. */
    public void setPopupContentSize_fhxjrPA(PackedSize size) {
        this.popupContentSize = size;
    }

    /**
     * updatePosition: once the anchor and the content size are known, the popup goes to the anchor's window origin
     * (the window's layout params follow when the view is in the window manager).
     */
    public void updatePosition() {
        RequestContext parent = parentCoordinates;
        if (parent == null || popupContentSize == null || !parent.isAttached()) {
            return;
        }
        long position = parent.position(0L);
        popupPosition = position;
        if (getLayoutParams() instanceof WindowManager.LayoutParams && isAttachedToWindow() && windowManager != null) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
            params.x = Math.round(Float.intBitsToFloat((int) (position >> 32)));
            params.y = Math.round(Float.intBitsToFloat((int) position));
            windowManager.updateViewLayout(this, params);
        }
    }
}
