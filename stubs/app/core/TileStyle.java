// Stand-in for Compose Material3's RippleNodeFactory, renamed: the ripple indication made by ripple(bounded, radius,
// color). It makes no node here (nothing is drawn); it keeps its arguments and compares by them.
package app.core;

public final class TileStyle implements IndicationInstance {
    public final boolean bounded;
    public final float radius;
    public final long color;

    public TileStyle(boolean bounded, float radius, long color) {
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TileStyle)) {
            return false;
        }
        TileStyle style = (TileStyle) other;
        return bounded == style.bounded && Dp.compareFloats(radius, style.radius) && ColorDefaults.colorEquals(color, style.color);
    }

    @Override
    public int hashCode() {
        return (Boolean.hashCode(bounded) * 31 + Float.hashCode(radius)) * 31 + Long.hashCode(color);
    }
}
