// Stand-in for the app theme's color set as the AppHelpers screens read it (surface, accent, primary, texts), renamed;
// values from ColorTokens.
package app.core;

public final class Palette {
    public static final long surface = ColorUtils.rgb(0x1E, 0x1F, 0x24);
    public static final long accent = ColorUtils.rgb(0x4F, 0x8C, 0xFF);
    public static final long primary = ColorUtils.rgb(0x4F, 0x8C, 0xFF);
    public static final long onPrimary = ColorUtils.rgb(0xFF, 0xFF, 0xFF);
    public static final long textPrimary = ColorUtils.rgb(0xFF, 0xFF, 0xFF);
    public static final long secondaryText = ColorUtils.rgb(0xB0, 0xB3, 0xBB);
    /** The white card behind the second screen's QR code. */
    public static final long qrBackground = ColorUtils.rgb(0xFF, 0xFF, 0xFF);

    public static final Palette INSTANCE = new Palette();

    private Palette() {
    }
}
