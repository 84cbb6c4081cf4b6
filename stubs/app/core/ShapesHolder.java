// Stand-in for Material3's Shapes, renamed: extraSmall, small, medium, large and extraLarge.
package app.core;

public final class ShapesHolder {
    public final Object extraSmall;
    public final Object small;
    public final Object medium;
    public final Object large;
    public final Object extraLarge;

    public ShapesHolder(Object extraSmall, Object small, Object medium, Object large, Object extraLarge) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }
}
