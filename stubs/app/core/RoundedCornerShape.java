// Stand-in for Compose foundation's RoundedCornerShape (and CircleShape, RectangleShape), renamed: every corner
// rounded by a size in dp, or by a percent of the shorter side. Its outline is a rounded rectangle.
package app.core;

public final class RoundedCornerShape implements SessionFactory2, CornerShape {
    public final float size;
    /** true when size is a percent of the shorter side (CircleShape is 50 percent). */
    public final boolean percent;

    public RoundedCornerShape(float size, boolean percent) {
        this.size = size;
        this.percent = percent;
    }

    /** The corner radius in pixels for a shape of the given packed size. */
    public float radiusPx(long size, Density density) {
        if (percent) {
            return Math.min(PackedSize.width(size), PackedSize.height(size)) * this.size / 100f;
        }
        return density == null ? this.size : density.toPx(this.size);
    }

    @Override
    public Session openSession(long size, LayoutDirection layoutDirection, Callback2 density) {
        return new Session(size, radiusPx(size, density));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornerShape && ((RoundedCornerShape) o).size == size && ((RoundedCornerShape) o).percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(size) * 2 + (percent ? 1 : 0);
    }
}
