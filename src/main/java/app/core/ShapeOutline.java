/*
 * An outline for a rounded rectangle that keeps the rectangle itself. It builds a path only when
 * WidgetHelpers.isSimpleRect rejects the shape. bounds copies the rectangle's four edges, and
 * equality and hashing depend on the rectangle alone.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ShapeOutline extends OutlineShape {
    /**
     * This is null whenever the rectangle counts as simple, so code reading it must handle that
     * case.
     */
    public final AndroidPath path;
    public final RoundedRectangle shape;

    public ShapeOutline(RoundedRectangle roundedRectangle) {
        this.shape = roundedRectangle;
        AndroidPath outlinePath = null;
        if (!WidgetHelpers.isSimpleRect(roundedRectangle)) {
            outlinePath = ComposeHelpers.newPath();
            outlinePath.addRoundRect(roundedRectangle);
        }
        this.path = outlinePath;
    }

    @Override
    public final FloatRect bounds() {
        RoundedRectangle roundedRectangle = this.shape;
        return new FloatRect(roundedRectangle.left, roundedRectangle.top, roundedRectangle.right, roundedRectangle.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShapeOutline)) {
            return false;
        }
        return Intrinsics.areEqual(this.shape, ((ShapeOutline) obj).shape);
    }

    @Override
    public final int hashCode() {
        return this.shape.hashCode();
    }
}
