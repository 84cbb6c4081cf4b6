// Stand-in for Compose UI's ColorKt functions (Color(r, g, b), Color(argb), toArgb, luminance, compositeOver),
// renamed. Colours are longs packed as Compose packs sRGB colours: ARGB in the upper 32 bits.
package app.core;

public final class ColorUtils {
    private ColorUtils() {
    }

    /** Color(red, green, blue) with channels 0..255, opaque. */
    public static long rgb(int red, int green, int blue) {
        return fromInt(0xFF000000 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | (blue & 0xFF));
    }

    /** Color(argb: Int). */
    public static long fromInt(int argb) {
        return ((long) argb & 0xFFFFFFFFL) << 32;
    }

    /** Color(argb: Long). */
    public static long fromArgb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static long colorFromArgb(long argb) {
        return fromArgb(argb);
    }

    /** An Android colour int (from Paint.getColor) as a colour long. */
    public static long toColorLong(int argb) {
        return fromInt(argb);
    }

    public static int toArgb(long color) {
        if (color == ColorDefaults.UNSPECIFIED) {
            return 0;
        }
        return (int) (color >>> 32);
    }

    /** A channel (shift 24 alpha, 16 red, 8 green, 0 blue) as 0..1. */
    static float channel(long color, int shift) {
        return ((toArgb(color) >>> shift) & 0xFF) / 255f;
    }

    public static long withAlpha(float alpha, long color) {
        if (color == ColorDefaults.UNSPECIFIED) {
            return color;
        }
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return fromInt((toArgb(color) & 0x00FFFFFF) | a << 24);
    }

    /** Relative luminance (0 black .. 1 white). */
    public static float luminance(long color) {
        return (float) (0.2126 * linear(channel(color, 16)) + 0.7152 * linear(channel(color, 8))
                + 0.0722 * linear(channel(color, 0)));
    }

    private static double linear(float c) {
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    /** fg drawn over bg. */
    public static long compositeOver(long fg, long bg) {
        float fa = channel(fg, 24);
        float ba = channel(bg, 24);
        float a = fa + ba * (1f - fa);
        if (a == 0f) {
            return fromInt(0);
        }
        int out = Math.round(a * 255f) << 24;
        for (int shift = 16; shift >= 0; shift -= 8) {
            float c = (channel(fg, shift) * fa + channel(bg, shift) * ba * (1f - fa)) / a;
            out |= Math.round(c * 255f) << shift;
        }
        return fromInt(out);
    }

    /** Color.toString(): "Color(r, g, b, a, sRGB IEC61966-2.1)" with channels as 0..1. */
    public static String colorString(long color) {
        return "Color(" + channel(color, 16) + ", " + channel(color, 8) + ", " + channel(color, 0) + ", "
                + channel(color, 24) + ", sRGB IEC61966-2.1)";
    }
}
