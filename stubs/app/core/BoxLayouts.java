// Stand-in for Compose foundation's BoxKt (maybeCachedBoxMeasurePolicy, the content-less Box), renamed.
package app.core;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static BoxPolicy policy(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    public static BoxPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return policy(alignment, propagateMinConstraints);
    }

    /** Box(modifier) with no content: one empty layout node. */
    public static void box(Modifier modifier, UiComposer composer, int changed) {
        ButtonLayoutFactory.layout(composer, modifier, new BoxPolicy(null, false), () -> {
        });
    }
}
