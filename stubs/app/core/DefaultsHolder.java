// Stand-in for Compose UI's Color companion constants, renamed (colours packed as ColorDefaults does).
package app.core;

public final class DefaultsHolder {
    public static final long UNSPECIFIED = ColorDefaults.UNSPECIFIED;
    public static final long TRANSPARENT = 0L;
    public static final long BLACK = ColorDefaults.black;

    private DefaultsHolder() {
    }

    public static long withAlpha(float alpha, long color) {
        return ColorDefaults.withAlpha(alpha, color);
    }
}
