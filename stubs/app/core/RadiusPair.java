// Stand-in for Compose's CornerRadius (x and y radius packed as two floats in one long), renamed.
package app.core;

public final class RadiusPair {
    private RadiusPair() {
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
