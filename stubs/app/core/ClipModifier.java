// Stand-in for Compose UI's clip / graphicsLayer(clip = true, shape) (renamed). The stand-in draws no pixels, so a
// clip changes nothing the host shows: the modifier is given back.
package app.core;

public final class ClipModifier {
    private ClipModifier() {
    }

    public static Modifier clip(Modifier modifier, boolean clipToBounds, Object shape) {
        return modifier;
    }

    public static Modifier clip(Modifier modifier, Object shape) {
        return modifier;
    }
}
