package app.core;

/** A recognised text line's box in frame coordinates (left/top/right/bottom), as the line-merging checks read it. */
public final class LineBounds {
    public final double left;
    public final double top;
    public final double right;
    public final double bottom;

    public LineBounds(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "LineBounds(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
