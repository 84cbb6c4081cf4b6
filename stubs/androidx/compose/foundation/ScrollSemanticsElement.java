// Stand-in for Compose foundation's ScrollSemanticsElement (the semantics part of verticalScroll).
package androidx.compose.foundation;

import java.util.Arrays;

import app.core.ModifierElement;

/**
 * Unlike the element in Compose, this one creates no node, so no scroll semantics are set. The
 * fields are used only for equality.
 */
public final class ScrollSemanticsElement implements ModifierElement {
    public final app.core.ScrollState scrollState;
    public final boolean reverseScrolling;
    public final Object flingBehavior;
    public final boolean isScrollable;

    public ScrollSemanticsElement(app.core.ScrollState scrollState, boolean reverseScrolling, Object flingBehavior, boolean isScrollable) {
        this.scrollState = scrollState;
        this.reverseScrolling = reverseScrolling;
        this.flingBehavior = flingBehavior;
        this.isScrollable = isScrollable;
    }

    private Object[] values() {
        return new Object[]{scrollState, reverseScrolling, flingBehavior, isScrollable};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScrollSemanticsElement && Arrays.equals(values(), ((ScrollSemanticsElement) o).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }
}
