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
}
