/*
 * Adds editor bounds info to a CursorAnchorInfo builder, using the same rectangle for the editor
 * bounds and the handwriting bounds.
 */
package app.core;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class CursorAnchorHelper {
    public static final CursorAnchorInfo.Builder withEditorBounds(CursorAnchorInfo.Builder builder, FloatRect bounds) {
        return builder.setEditorBoundsInfo(CursorInfoBuilders.newEditorBoundsBuilder().setEditorBounds(CommonUtilsKt.toAndroidRect(bounds)).setHandwritingBounds(CommonUtilsKt.toAndroidRect(bounds)).build());
    }
}
