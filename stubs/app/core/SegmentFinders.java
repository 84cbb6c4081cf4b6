// Stand-in for Compose foundation's CursorAnchorInfo builder helpers, renamed: adds one visible line's bounds to
// the builder (hands on to CursorAnchorInfo.Builder.addVisibleLineBounds, API 34).
package app.core;

import android.view.inputmethod.CursorAnchorInfo;

public final class SegmentFinders {
    private SegmentFinders() {
    }

    public static CursorAnchorInfo.Builder addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right,
            float bottom) {
        return builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
