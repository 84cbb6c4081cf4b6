/*
 * Helpers subclass that marks a rectangle at the view's origin as excluded from system gestures.
 */
package app.core;

import android.graphics.Rect;

import kotlin.collections.ArraysKt;
public final class GestureExclusion extends Helpers {
    public GestureExclusion(int i) {
        super(i);
    }

    @Override
    public final void handle(HostView v, int l, int t) {
        // The two arguments serve as the right and bottom edges, so (0, 0, 300, 80) covers a 300
        // by 80 area.
        Rect systemGestureExclusionRect = new Rect(0, 0, l, t);
        // Each call replaces the view's exclusion list with this single rectangle.
        v.setSystemGestureExclusionRects(ArraysKt.toList(new Rect[]{systemGestureExclusionRect}));
    }
}
