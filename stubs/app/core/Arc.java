// Stand-in for Compose animation's ArcSpline.Arc: one quarter-ellipse (or straight) segment between two points over a time span.
package app.core;

public final class Arc {
    public static final int START_VERTICAL = 1;
    public static final int START_HORIZONTAL = 2;
    public static final int START_LINEAR = 3;

    public final int mode;
    public final float time1;
    public final float time2;
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final boolean isLinear;
    public final boolean isVertical;

    public Arc(int mode, float time1, float time2, float x1, float y1, float x2, float y2) {
        this.mode = mode;
        this.time1 = time1;
        this.time2 = time2;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.isVertical = mode == START_VERTICAL || (mode == 4 && y2 > y1) || (mode == 5 && y2 < y1);
        this.isLinear = mode == START_LINEAR || x1 == x2 || y1 == y2;
    }

    /** Position at time t on this arc; index 0 is x, 1 is y. */
    public float[] positionAt(float t) {
        float f = time2 == time1 ? 0f : (t - time1) / (time2 - time1);
        if (isLinear) {
            return new float[]{x1 + (x2 - x1) * f, y1 + (y2 - y1) * f};
        }
        // In this stub the angle grows evenly with time. Compose's Arc instead remaps time through
        // an arc-length lookup table, so that speed along the ellipse stays nearly even.
        double angle = f * Math.PI / 2;
        float dx = x2 - x1;
        float dy = y2 - y1;
        if (isVertical) {
            return new float[]{(float) (x1 + dx * (1 - Math.cos(angle))), (float) (y1 + dy * Math.sin(angle))};
        }
        return new float[]{(float) (x1 + dx * Math.sin(angle)), (float) (y1 + dy * (1 - Math.cos(angle)))};
    }
}
