// Stand-in for Compose foundation's ScrollingLayoutElement (the layout part of verticalScroll).
package androidx.compose.foundation;

import java.util.Arrays;

import app.core.ModifierElement;

/**
 * Unlike the element in Compose, this one creates no node, so it neither measures nor offsets
 * content. The fields are used only for equality.
 */
public final class ScrollingLayoutElement implements ModifierElement {
    public final app.core.ScrollState scrollState;
    public final boolean reverseScrolling;

    public ScrollingLayoutElement(app.core.ScrollState scrollState, boolean reverseScrolling) {
        this.scrollState = scrollState;
        this.reverseScrolling = reverseScrolling;
    }

    private Object[] values() {
        return new Object[]{scrollState, reverseScrolling};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScrollingLayoutElement && Arrays.equals(values(), ((ScrollingLayoutElement) o).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }
}
