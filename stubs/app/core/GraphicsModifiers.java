// Stand-in for Compose UI's AlphaKt (Modifier.alpha), renamed. Nothing is drawn, so the alpha is only kept.
package app.core;

public final class GraphicsModifiers {
    private GraphicsModifiers() {
    }

    public static final class AlphaElement implements ModifierElement {
        public final float alpha;

        public AlphaElement(float alpha) {
            this.alpha = alpha;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof AlphaElement && ((AlphaElement) o).alpha == alpha;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(alpha);
        }
    }

    public static Modifier alpha(Modifier modifier, float alpha) {
        return alpha == 1f ? modifier : modifier.then(new AlphaElement(alpha));
    }

    /** Modifier.blur(radiusX, radiusY, edgeTreatment): nothing is drawn, so the blur changes nothing shown. */
    public static Modifier blur(Modifier modifier, Object blur) {
        return modifier;
    }

    /**
     * Modifier.graphicsLayer(scaleX, scaleY, alpha, translationX, translationY, shape, clip) with the defaults mask:
     * the alpha is kept as alpha() keeps it; scale, translation and clip change nothing the host shows.
     * (Surface's borderModifier passes its shadow elevation as the fourth float, mask bit 32 clear: no shadow is drawn.)
     */
    public static Modifier graphicsLayer(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX, float translationY,
            Object shape, boolean clip, int mask) {
        return (mask & 4) == 0 && alpha != 1f ? alpha(modifier, alpha) : modifier;
    }

    /** Modifier.graphicsLayer(block): the block sets the layer's properties; of those, the alpha is kept. */
    public static Modifier graphicsLayer(Modifier modifier, kotlin.jvm.functions.Function1 block) {
        ShapeBuilder layer = new ShapeBuilder();
        block.invoke(layer);
        return alpha(modifier, layer.alpha);
    }
}
