// Stand-in for Compose foundation's LimitInsets (WindowInsets.only(sides)), renamed: the given sides of insets.
package app.core;

public final class InsetsPadding implements WindowInsets {
    public final WindowInsets insets;
    public final InsetSides sides;

    public InsetsPadding(WindowInsets insets, InsetSides sides) {
        this.insets = insets;
        this.sides = sides;
    }

    @Override
    public int getLeft(Density density, LayoutDirection layoutDirection) {
        // Left is kept by its bit alone, ignoring layout direction; Compose's LimitInsets also
        // maps Start and End sides through the layout direction.
        return (sides.sides & InsetSides.LEFT) != 0 ? insets.getLeft(density, layoutDirection) : 0;
    }

    @Override
    public int getTop(Density density) {
        return (sides.sides & InsetSides.TOP) != 0 ? insets.getTop(density) : 0;
    }

    @Override
    public int getRight(Density density, LayoutDirection layoutDirection) {
        return (sides.sides & InsetSides.RIGHT) != 0 ? insets.getRight(density, layoutDirection) : 0;
    }

    @Override
    public int getBottom(Density density) {
        return (sides.sides & InsetSides.BOTTOM) != 0 ? insets.getBottom(density) : 0;
    }
}
