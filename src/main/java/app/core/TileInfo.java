package app.core;

/**
 * The part of a frame under a text box: the exact rectangle in pixel units (left, top, width, height) and the
 * whole-pixel rectangle that covers it, clipped to the frame (pixelLeft, pixelTop, pixelWidth, pixelHeight).
 */
public final class TileInfo {
    public final double left;
    public final double top;
    public final double width;
    public final double height;
    public final int pixelLeft;
    public final int pixelTop;
    public final int pixelWidth;
    public final int pixelHeight;

    public TileInfo(double left, double top, double width, double height, int pixelLeft, int pixelTop, int pixelWidth, int pixelHeight) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.pixelLeft = pixelLeft;
        this.pixelTop = pixelTop;
        this.pixelWidth = pixelWidth;
        this.pixelHeight = pixelHeight;
    }

    @Override
    public String toString() {
        return "TileInfo(left=" + left + ", top=" + top + ", width=" + width + ", height=" + height + ", pixelLeft="
                + pixelLeft + ", pixelTop=" + pixelTop + ", pixelWidth=" + pixelWidth + ", pixelHeight=" + pixelHeight + ')';
    }
}
