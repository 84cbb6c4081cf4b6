// Stand-in for Compose foundation's WindowInsetsSides, renamed: which sides an inset applies to (bit set).
package app.core;

public final class InsetSides {
    public static final int LEFT = 1;
    public static final int TOP = 2;
    public static final int RIGHT = 4;
    public static final int BOTTOM = 8;
    public static final InsetSides DEFAULT = new InsetSides(LEFT | TOP | RIGHT | BOTTOM);

    public final int sides;

    public InsetSides(int sides) {
        this.sides = sides;
    }
}
