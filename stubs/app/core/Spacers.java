// Stand-in for Compose foundation's Spacer under another renamed name; hands on to LayoutPrimitives.spacer.
package app.core;

public final class Spacers {
    private Spacers() {
    }

    /** Spacer(modifier): one empty layout node taking the modifier's size. */
    public static void space(UiComposer composer, Modifier modifier) {
        LayoutPrimitives.spacer(modifier, composer, 0);
    }

    /** Spacer(modifier) under its other name (a weighted filler in a row). */
    public static void fill(UiComposer composer, Modifier modifier) {
        LayoutPrimitives.spacer(modifier, composer, 0);
    }
}
