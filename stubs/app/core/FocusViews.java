// Stand-in for Compose UI's FocusGroupNode_androidKt helpers (embedded-view focus), renamed.
package app.core;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

public final class FocusViews {
    private FocusViews() {
    }

    /** The embedded view the focus node wraps. */
    public static View getDriverInterface(FocusHolder holder) {
        return holder.view;
    }

    /**
     * The focused composable's rectangle in view's coordinates: the owner's focus rectangle moved from host into
     * view; null when nothing is focused.
     */
    public static Rect getFocusRect(FocusOwner focusOwner, View host, View view) {
        Rect rect = focusOwner != null ? focusOwner.getFocusRect() : null;
        if (rect == null) {
            return null;
        }
        int[] hostLocation = new int[2];
        int[] viewLocation = new int[2];
        host.getLocationInWindow(hostLocation);
        view.getLocationInWindow(viewLocation);
        Rect result = new Rect(rect);
        result.offset(hostLocation[0] - viewLocation[0], hostLocation[1] - viewLocation[1]);
        return result;
    }

    /** Whether child lies in ancestor's subtree (ancestor itself counts). */
    public static boolean isAncestorOf(View ancestor, View child) {
        View current = child;
        while (current != null) {
            if (current == ancestor) {
                return true;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return false;
    }
}
