// Stand-in for Compose foundation's RoundedCornerShape, renamed: every corner rounded by a size in dp or a percent.
package app.core;

public final class RoundShape implements SessionFactory2 {
    public final float size;
    public final boolean isPercent;

    public RoundShape(float size, boolean isPercent) {
        this.size = size;
        this.isPercent = isPercent;
    }

    public static RoundShape percent(int percent) {
        return new RoundShape(percent, true);
    }

    /** The corner radius in pixels for a box of the given size and density. */
    public float radiusPx(float width, float height, float density) {
        return isPercent ? Math.min(width, height) * size / 100f : size * density;
    }

    /** The outline is the same as RoundedCornerShape's. */
    @Override
    public Session openSession(long size, LayoutDirection layoutDirection, Callback2 density) {
        return new RoundedCornerShape(this.size, isPercent).openSession(size, layoutDirection, density);
    }
}
