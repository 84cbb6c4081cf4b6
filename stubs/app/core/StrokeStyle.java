// Stand-in for Compose UI's Stroke draw style, renamed: line width, miter limit, cap and join.
package app.core;

public final class StrokeStyle extends DrawStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    /** The defaults constructor: mask bit 2 defaults miter (4), bit 4 cap (butt), bit 8 join (miter). */
    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this.width = (mask & 1) != 0 ? 0.0f : width;
        this.miter = (mask & 2) != 0 ? 4.0f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }
}
