// Stand-in for Compose's CursorAnchorInfo API-34 helper, renamed; hands on to android.view.inputmethod.
package app.core;

import android.view.inputmethod.EditorBoundsInfo;

public final class CursorInfoBuilders {
    private CursorInfoBuilders() {
    }

    public static EditorBoundsInfo.Builder newEditorBoundsBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}
