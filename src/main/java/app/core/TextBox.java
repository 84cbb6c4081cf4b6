/*
 * Immutable axis-aligned rectangle in double coordinates with value equality. mapTo and mapInto
 * treat this box as fractions of a given area and return it in that area's coordinates. union
 * returns the smallest box holding two boxes, and copyWith rebuilds a box with chosen edges
 * replaced.
 */
package app.core;

public final class TextBox {
    public final double left;
    public final double top;
    public final double right;
    public final double bottom;

    public TextBox(
            final double left,
            final double top,
            final double right,
            final double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Bit 1, 4 ve 8 işaretliyse sırasıyla left, right ve bottom kutunun kendi değerinden alınır. */
    public static TextBox copyWith(
            TextBox box,
            final double left,
            final double right,
            final double bottom,
            final int mask) {
        // top always comes from box; a clear bit takes the passed value instead, so mask 0 uses
        // all three arguments and mask 13 returns an equal copy of box.
        double l, r, b;
        if (((mask & 1) != 0)) {
            l = box.left;
        } else {
            l = left;
        }
        if ((mask & 4) != 0) {
            r = box.right;
        } else {
            r = right;
        }
        if ((mask & 8) != 0) {
            b = box.bottom;
        } else {
            b = bottom;
        }
        return new TextBox(l, box.top, r, b);
    }

    /**
     * [area] içine oranlı olarak verilmiş bu kutuyu [area]'nın koordinatlarına taşır.
     */
    public final TextBox mapTo(final TextBox area) {
        // Example: area (100, 50, 300, 150) gives w 200 and h 100, so this box (0.25, 0, 0.5, 1)
        // maps to (150, 50, 200, 150).
        double w = area.right - area.left;
        double h = area.bottom - area.top;
        return new TextBox(
                area.left + this.left * w,
                area.top + this.top * h,
                area.left + this.right * w,
                area.top + this.bottom * h);
    }

    public final TextBox union(final TextBox other) {
        // Edges combine independently, so for two separate boxes the result also covers the gap
        // between them.
        return new TextBox(
                Math.min(this.left, other.left),
                Math.min(this.top, other.top),
                Math.max(this.right, other.right),
                Math.max(this.bottom, other.bottom));
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof TextBox)) return false;
        TextBox o = (TextBox)other;
        double a = this.left, b = o.left;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with the Double.hashCode values used in hashCode.
        if (Double.compare(a, b) != 0) return false;
        if (Double.compare(top, o.top) != 0) return false;
        if (Double.compare(right, o.right) != 0) return false;
        return Double.compare(bottom, o.bottom) == 0;
    }
    @Override
    public final int hashCode() {
        int h = Double.hashCode(left) * 31 + Double.hashCode(top);
        h = h * 31 + Double.hashCode(right);
        h = h * 31 + Double.hashCode(bottom);
        return h & 0xFFFFFFFF;
    }
    @Override
    public final String toString() {
        return "TextBox(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }

    /** Same as mapTo: this box (fractions of area) as fractions of the whole. */
    public final TextBox mapInto(final TextBox area) {
        return mapTo(area);
    }
}
