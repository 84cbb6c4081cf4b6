package app.core;

/**
 * Maps the unit square (u, v in 0..1) onto the picture region of a camera frame, in frame pixels: u runs
 * from the region's left to its right edge, v from its top to its bottom. scale is the region's width in
 * pixels (the size the resampled text image is made from).
 */
public final class QuadMapping implements RectMapper {
    public final int frameWidth;
    public final int frameHeight;
    public final Pose pose;
    public final double scale;

    public QuadMapping(int frameWidth, int frameHeight, Pose pose) {
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.pose = pose;
        this.scale = Math.max(0.0, (pose.right - pose.left) * frameWidth);
    }

    /** The frame x (pixels) of the unit point (u, v). */
    public double mapX(double u, double v) {
        return (pose.left + u * (pose.right - pose.left)) * frameWidth;
    }

    /** The frame y (pixels) of the unit point (u, v). */
    public double mapY(double u, double v) {
        return (pose.top + v * (pose.bottom - pose.top)) * frameHeight;
    }

    /** The pixel bounds {minX, minY, maxX, maxY} of the given unit points (u, v pairs). */
    public double[] cropBounds(double[] corners) {
        double minX = Double.POSITIVE_INFINITY;
        double minY = Double.POSITIVE_INFINITY;
        double maxX = Double.NEGATIVE_INFINITY;
        double maxY = Double.NEGATIVE_INFINITY;
        for (int i = 0; i + 1 < corners.length; i += 2) {
            double x = mapX(corners[i], corners[i + 1]);
            double y = mapY(corners[i], corners[i + 1]);
            minX = Math.min(minX, x);
            minY = Math.min(minY, y);
            maxX = Math.max(maxX, x);
            maxY = Math.max(maxY, y);
        }
        return new double[]{minX, minY, maxX, maxY};
    }

    /** A box in unit coordinates of the region as frame pixels {left, top, right, bottom}. */
    @Override
    public double[] map(TextBox rect) {
        return cropBounds(new double[]{rect.left, rect.top, rect.right, rect.top, rect.right, rect.bottom, rect.left, rect.bottom});
    }
}
