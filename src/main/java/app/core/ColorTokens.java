/*
 * Constant palette of colour longs made by ColorUtils.rgb. The base roles each get their own
 * value, and every alias below only reuses one of them, so changing a base value recolours all of
 * its aliases at once.
 */
package app.core;

/**
 * The app's colours (a dark theme with light text and a sky-blue accent), as colour longs. Several names of one
 * role share one value.
 */
public final class ColorTokens {
    public static final long background = ColorUtils.rgb(0x12, 0x14, 0x16);
    public static final long surface = ColorUtils.rgb(0x1C, 0x1F, 0x23);
    public static final long surfaceVariant = ColorUtils.rgb(0x2A, 0x2E, 0x33);
    public static final long surfaceBright = ColorUtils.rgb(0x33, 0x38, 0x3E);
    /**
     * container and dialogContainer alias surfaceVariant and surface, so dialogs share the plain
     * surface tone.
     */
    public static final long container = surfaceVariant;
    public static final long dialogContainer = surface;
    public static final long onBackground = ColorUtils.rgb(0xEC, 0xEF, 0xF1);
    public static final long onSurfaceVariant = ColorUtils.rgb(0xB0, 0xB8, 0xC1);
    public static final long primary = ColorUtils.rgb(0x4F, 0xC3, 0xF7);
    public static final long primaryPressed = ColorUtils.rgb(0x29, 0xA8, 0xE0);
    public static final long onPrimary = ColorUtils.rgb(0x00, 0x13, 0x1F);
    public static final long primaryContainer = ColorUtils.rgb(0x0D, 0x3A, 0x52);
    public static final long onPrimaryContainer = ColorUtils.rgb(0xCD, 0xEB, 0xFA);
    public static final long secondary = ColorUtils.rgb(0x80, 0xCB, 0xC4);
    public static final long tertiaryContainer = ColorUtils.rgb(0x3A, 0x2F, 0x4F);
    /**
     * Selected items reuse primaryContainer as their fill and primary as their border, which ties
     * selection to the accent.
     */
    public static final long selectedContainer = primaryContainer;
    public static final long selectedBorder = primary;
    public static final long outline = ColorUtils.rgb(0x5C, 0x64, 0x6D);
    /**
     * border is outline; DIVIDER repeats divider under an upper-case name.
     */
    public static final long border = outline;
    public static final long divider = ColorUtils.rgb(0x3A, 0x40, 0x47);
    public static final long DIVIDER = divider;
    public static final long error = ColorUtils.rgb(0xFF, 0x6B, 0x6B);
    public static final long errorContainer = ColorUtils.rgb(0x5C, 0x1F, 0x1F);
    /**
     * dangerColor and TEXT_ERROR both resolve to error, so every error text shares one colour.
     */
    public static final long dangerColor = error;
    public static final long TEXT_ERROR = error;
    /**
     * accent, accentColor and codeText all reuse primary.
     */
    public static final long accent = primary;
    public static final long accentColor = primary;
    public static final long iconTint = onSurfaceVariant;
    public static final long statusActive = ColorUtils.rgb(0x66, 0xBB, 0x6A);
    /**
     * The primary-text aliases down to bannerText all equal onBackground; bodyColor alone has its
     * own value.
     */
    public static final long text = onBackground;
    public static final long textPrimary = onBackground;
    public static final long primaryText = onBackground;
    public static final long titleColor = onBackground;
    public static final long TEXT_PRIMARY = onBackground;
    public static final long bodyColor = ColorUtils.rgb(0xD5, 0xDA, 0xDF);
    public static final long bannerText = onBackground;
    public static final long codeText = primary;
    /**
     * The secondary-text aliases and iconTint equal onSurfaceVariant; TEXT_MUTED repeats muted.
     */
    public static final long textSecondary = onSurfaceVariant;
    public static final long secondaryText = onSurfaceVariant;
    public static final long TEXT_SECONDARY = onSurfaceVariant;
    public static final long muted = ColorUtils.rgb(0x8A, 0x93, 0x9C);
    public static final long TEXT_MUTED = muted;

    private ColorTokens() {
    }
}
