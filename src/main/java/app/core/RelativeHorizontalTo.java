/*
 * A path segment that moves horizontally by dx from the current point, with value equality on dx.
 */
package app.core;

import app.core.PathSegment;

public final class RelativeHorizontalTo extends PathSegment {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(false, 3);
        this.dx = dx;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeHorizontalTo)) {
            return false;
        }
        RelativeHorizontalTo relativeHorizontalTo = (RelativeHorizontalTo) obj;
        // Float.compare makes NaN equal to NaN and tells 0.0 apart from -0.0. That matches
        // Float.hashCode.
        return Float.compare(this.dx, relativeHorizontalTo.dx) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dx);
    }

    @Override
    public final String toString() {
        return OutlineHelpers.appendFloatAndClose(new StringBuilder("RelativeHorizontalTo(dx="), this.dx, ')');
    }
}
