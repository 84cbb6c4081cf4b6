// Stand-in for Compose foundation's SpacerKt (Spacer) and BoxKt (rememberBoxMeasurePolicy), renamed; hands on to
// BoxLayouts.
package app.core;

public final class LayoutPrimitives {
    private LayoutPrimitives() {
    }

    /** Spacer(modifier): one empty layout node. */
    public static void spacer(Modifier modifier, UiComposer composer, int changed) {
        BoxLayouts.box(modifier, composer, changed);
    }

    public static BoxPolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }
}
