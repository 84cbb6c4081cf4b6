package app.core;

/**
 * Where the game picture sits in a camera frame of the TV (fractions of the frame: left, top,
 * right, bottom); bounds() gives it as a BoundingBox.
 */
public final class Pose {
    public final double left;
    public final double top;
    public final double right;
    public final double bottom;

    public Pose(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public BoundingBox bounds() {
        return new BoundingBox(top, bottom, left, right);
    }

    public BoundingBox getBounds() {
        return bounds();
    }

    /** The picture's box in the frame, as ImageChecks.supports takes it (the same as bounds()). */
    public BoundingBox format() {
        return bounds();
    }
}
