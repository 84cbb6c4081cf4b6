// Stand-in for Compose UI's FocusOwner (the owner's focus manager), renamed: where focus sits in the composition.
package app.core;

import android.graphics.Rect;

public interface FocusOwner {
    /** The bounds of the focused composable in the owner view, or null when none is focused. */
    Rect getFocusRect();

    /**
     * clearFocus(focusDirection, force, refreshFocusEvents): takes focus away from what holds it in the owner
     * (FocusOwnerImpl.clearFocus). True when focus was cleared (or nothing held it).
     */
    default boolean clearFocus(int focusDirection, boolean force, boolean refreshFocusEvents) {
        return true;
    }

    /** Focus owner of a host view: the focused child view's bounds stand for the focused composable. */
    static FocusOwner of(android.view.ViewGroup host) {
        return new FocusOwner() {
            @Override
            public Rect getFocusRect() {
                android.view.View focused = host.findFocus();
                if (focused == null || focused == host) {
                    return null;
                }
                Rect rect = new Rect();
                focused.getDrawingRect(rect);
                host.offsetDescendantRectToMyCoords(focused, rect);
                return rect;
            }

            @Override
            public boolean clearFocus(int focusDirection, boolean force, boolean refreshFocusEvents) {
                android.view.View focused = host.findFocus();
                if (focused != null) {
                    focused.clearFocus();
                }
                return true;
            }
        };
    }
}
