// Stand-in for Compose UI's graphicsLayer/clip modifier helper as TaggedBiLambda calls it, renamed; hands on to ClipModifier.
package app.core;

public final class ModifierHelpers {
    private ModifierHelpers() {
    }

    /** modifier clipped (or not) to shape: the stand-in draws no pixels, so ClipModifier gives it back. */
    public static Modifier applyClip(Modifier modifier, boolean clip, Object shape) {
        return ClipModifier.clip(modifier, clip, shape);
    }
}
