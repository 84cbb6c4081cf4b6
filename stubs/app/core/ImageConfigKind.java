// Stand-in for Compose UI's ImageBitmapConfig (an int value class), renamed: 0 Argb8888, 1 Alpha8, 2 Rgb565,
// 3 F16, 4 Gpu.
package app.core;

public final class ImageConfigKind {
    public static final int ARGB_8888 = 0;
    public static final int ALPHA_8 = 1;
    public static final int RGB_565 = 2;
    public static final int F16 = 3;
    public static final int GPU = 4;

    private ImageConfigKind() {
    }

    /** equals-impl0: the same config. */
    public static boolean matches(int config, int other) {
        return config == other;
    }
}
