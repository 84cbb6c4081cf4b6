// Stand-in for Compose UI's Modifier.scale(scale), renamed: a graphics-layer scale element (not drawn here).
package app.core;

public final class ScaleModifiers {
    private ScaleModifiers() {
    }

    public static Modifier scale(Modifier modifier, float scale) {
        return scale == 1f ? modifier : modifier.then(new ScaleElement(scale));
    }

    public static final class ScaleElement implements ModifierElement {
        public final float scale;

        public ScaleElement(float scale) {
            this.scale = scale;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ScaleElement && ((ScaleElement) o).scale == scale;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(scale);
        }
    }
}
