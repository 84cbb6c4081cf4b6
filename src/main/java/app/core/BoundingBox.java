package app.core;

/**
 * A rectangle on the captured screen in fractions of its size (0..1): top, bottom, left, right.
 */
public final class BoundingBox {
    public final double top;
    public final double bottom;
    public final double left;
    public final double right;

    public BoundingBox(double top, double bottom, double left, double right) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    /** The default screen area: the bottom part of the frame, where game subtitles sit (OverlayMode.BOTTOM). */
    public BoundingBox() {
        this(0.6, 1.0, 0.0, 1.0);
    }

    /** The same rectangle as a TextBox (left, top, right, bottom). */
    public TextBox toBox() {
        return new TextBox(left, top, right, bottom);
    }

    public TextBox getBox() {
        return toBox();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoundingBox)) {
            return false;
        }
        BoundingBox that = (BoundingBox) other;
        return Double.compare(top, that.top) == 0 && Double.compare(bottom, that.bottom) == 0
                && Double.compare(left, that.left) == 0 && Double.compare(right, that.right) == 0;
    }

    @Override
    public int hashCode() {
        return ((Double.hashCode(top) * 31 + Double.hashCode(bottom)) * 31 + Double.hashCode(left)) * 31 + Double.hashCode(right);
    }

    @Override
    public String toString() {
        return "Region(top=" + top + ", bottom=" + bottom + ", left=" + left + ", right=" + right + ")";
    }
}
