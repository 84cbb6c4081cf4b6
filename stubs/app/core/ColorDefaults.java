// Stand-in for Compose UI's Color (the boxed colour value class and its companion), renamed: a colour packed in a
// long the way Compose packs sRGB colours (ARGB in the upper 32 bits; 16 = Unspecified).
package app.core;

public final class ColorDefaults {
    public static final long UNSPECIFIED = 16L;
    public static final long black = 0xFF000000L << 32;
    public static final long white = 0xFFFFFFFFL << 32;
    /** Color.Transparent. */
    public static final long transparent = 0L;
    /** Paint's default colour (black). */
    public static final long DEFAULT = black;
    public static final long BASE = black;
    public static final long SHADE = black;
    public static final long baseColor = black;
    /** The default fill of a path (SolidColor(Black)). */
    public static final long defaultColor = black;
    /** Tint of a vector image where none is given. */
    public static final long defaultTint = UNSPECIFIED;
    /** Ripple colour where none is given. */
    public static final long DEFAULT_COLOR = UNSPECIFIED;
    public static final long TEXT_COLOR = white;
    /** Static ints R8 left on the class (hash seed, class-init marker); unused values. */
    public static final int hashSeed = 0;
    public static final int initMarker = 0;
    public static final int defaultFlags = 0;

    public final long value;

    public ColorDefaults(long value) {
        this.value = value;
    }

    public static boolean colorsEqual(long a, long b) {
        return a == b;
    }

    public static boolean sameColor(long a, long b) {
        return a == b;
    }

    public static boolean colorEquals(long a, long b) {
        return a == b;
    }

    public static boolean sameLong(long a, long b) {
        return a == b;
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        return ColorUtils.withAlpha(alpha, color);
    }

    public static float getRed(long color) {
        return ColorUtils.channel(color, 16);
    }

    public static float getGreen(long color) {
        return ColorUtils.channel(color, 8);
    }

    public static float getBlue(long color) {
        return ColorUtils.channel(color, 0);
    }

    public static float getAlpha(long color) {
        return ColorUtils.channel(color, 24);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorDefaults && ((ColorDefaults) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return value == UNSPECIFIED ? "Color.Unspecified" : String.format("Color(#%08X)", ColorUtils.toArgb(value));
    }
}
