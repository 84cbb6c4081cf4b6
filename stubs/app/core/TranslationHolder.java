// Stand-in for Compose UI's SemanticsNodeWithAdjustedBounds, renamed: a semantics node and its bounds in the view.
package app.core;

import android.graphics.Rect;

public final class TranslationHolder {
    public final TranslationState state;
    public final Rect adjustedBounds;

    public TranslationHolder(TranslationState state, Rect adjustedBounds) {
        this.state = state;
        this.adjustedBounds = adjustedBounds;
    }
}
