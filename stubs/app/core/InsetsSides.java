// Stand-in for Compose foundation's WindowInsets limited to some sides (WindowInsets.only), renamed: kind names the
// system inset (status bars, navigation bars ...), sides the InsetSides bits kept. Robolectric's window has no
// system bars, so every side is 0.
package app.core;

public final class InsetsSides implements WindowInsets {
    public final int kind;
    public final int sides;

    public InsetsSides(int kind, int sides) {
        this.kind = kind;
        this.sides = sides;
    }

    @Override
    public int getLeft(Density density, LayoutDirection layoutDirection) {
        return 0;
    }

    @Override
    public int getTop(Density density) {
        return 0;
    }

    @Override
    public int getRight(Density density, LayoutDirection layoutDirection) {
        return 0;
    }

    @Override
    public int getBottom(Density density) {
        return 0;
    }
}
