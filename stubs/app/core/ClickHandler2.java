// Stand-in for Compose foundation's PaddingValues (PaddingValuesImpl), renamed: padding in dp on each side; start
// and end follow the layout direction.
package app.core;

public final class ClickHandler2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * The stub accepts negative values, while Compose's PaddingValues rejects a negative side with
     * IllegalArgumentException.
     */
    public ClickHandler2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public float calculateStart(LayoutDirection direction) {
        return start;
    }

    public float calculateEnd(LayoutDirection direction) {
        return end;
    }

    public float calculateLeftPadding(LayoutDirection direction) {
        return direction == LayoutDirection.Rtl ? end : start;
    }

    public float calculateRightPadding(LayoutDirection direction) {
        return direction == LayoutDirection.Rtl ? start : end;
    }

    public float calculateTopPadding() {
        return top;
    }

    public float calculateBottomPadding() {
        return bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ClickHandler2)) {
            return false;
        }
        ClickHandler2 p = (ClickHandler2) o;
        return p.start == start && p.top == top && p.end == end && p.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }
}
