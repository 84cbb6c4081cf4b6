package app.core;

/**
 * A drag handle of the crop box: its position as fractions of the frame (x, y) and the box edges it moves
 * (bit 1 left, 2 top, 4 right, 8 bottom).
 */
public final class HandlePoint {
    public static final int LEFT = 1;
    public static final int TOP = 2;
    public static final int RIGHT = 4;
    public static final int BOTTOM = 8;

    public final double x;
    public final double y;
    public final int edges;

    public HandlePoint(double x, double y, int edges) {
        this.x = x;
        this.y = y;
        this.edges = edges;
    }
}
