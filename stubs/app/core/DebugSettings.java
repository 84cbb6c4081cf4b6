// Stand-in for Compose UI's AndroidComposeView (the Owner of a composition's layout nodes), renamed: the host
// view with its last motion event, hover replay, layout direction and focus bounds. Nothing is drawn. ComposeHost (the
// host that runs a composition) extends it, so a layout node's owner is one of these.
package app.core;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import kotlin.Unit;

public class DebugSettings extends android.widget.FrameLayout {
    /** The last motion event seen, replayed after layout changes. */
    public MotionEvent lastMotionEvent;
    /** When the last hover event came (uptime ms), and the runnable that sends the hover exit. */
    public long lastHoverAt;
    public Runnable hoverCallback = () -> {
    };
    /** The position of the last event in the root (packed offset). */
    public long lastPosition;
    /** Whether the layout bounds are drawn (the debug setting). */
    public boolean showLayoutBounds;

    /** Actions queued to run after the current apply (each a Clock); no duplicates. */
    public final ActionList pendingActions = new ActionList();

        public DebugSettings(Context context) {
        super(context);
    }

    /** The input-mode manager (Compose's InputModeManagerImpl): 1 touch, 2 keyboard; TouchModeListener sets it. */
    public final LazyHolder modeHolder = new LazyHolder(isInTouchMode() ? 1 : 2);

    public boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }

    /** The view's layout direction as Compose's LayoutDirection. */
    public LayoutDirection getLayoutDirection_2() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr;
    }

    /** This view's focus manager. */
    public FocusOwner getFocusOwner() {
        return FocusOwner.of(this);
    }

    /** The bounds of the focused view in this view, or null when none has focus. */
    public FloatRect getFocusBounds() {
        View focused = findFocus();
        if (focused == null || focused == this) {
            return null;
        }
        android.graphics.Rect rect = new android.graphics.Rect();
        focused.getDrawingRect(rect);
        offsetDescendantRectToMyCoords(focused, rect);
        return new FloatRect(rect.left, rect.top, rect.right, rect.bottom);
    }

    /** Sends event again as action at position (a packed offset); the stand-in keeps it as the last event. */
    public void dispatchMotion(MotionEvent event, int action, long position, boolean forceHover) {
        MotionEvent copy = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), action,
                Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) (position & 4294967295L)),
                event.getMetaState());
        dispatchGenericMotionEvent(copy);
        copy.recycle();
    }

    /** The key handler of the root: keys not used by the content move no focus here. */
    public static Object onKeyEvent(DebugSettings view, KeyEvent event) {
        return Boolean.FALSE;
    }

    /** Asks for a new layout pass of the host. */
    public static Object refreshState(DebugSettings view) {
        view.requestLayout();
        view.invalidate();
        return Unit.INSTANCE;
    }

    private AndroidViewsHandler androidViewsHandler;

    /** The child ViewGroup that holds the embedded Android views, made when first asked for. */
    public AndroidViewsHandler getAndroidViewsHandler$ui_release() {
        if (androidViewsHandler == null) {
            androidViewsHandler = new AndroidViewsHandler(getContext());
            addView(androidViewsHandler);
        }
        return androidViewsHandler;
    }

    /** The owner's placement scope (a Painter); the stand-in keeps none, so null until one is set. */
    public Object placementScope;

    @SuppressWarnings("unchecked")
    public <T> T getPlacementScope() {
        return (T) placementScope;
    }
}
