// Stand-in for Compose's Color companion and Color.copy(alpha), renamed.
package app.core;

public final class Colors {
    public static final long black = ColorDefaults.black;
    public static final long white = ColorDefaults.white;

    private Colors() {
    }

    public static long withAlpha(float alpha, long color) {
        return ColorUtils.withAlpha(alpha, color);
    }
}
