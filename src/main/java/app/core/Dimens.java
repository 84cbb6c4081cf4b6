package app.core;

/**
 * Spacing values: 24 and 40, both held as float.
 */
public abstract class Dimens {
    public static final float smallSpacing = 24.0f;
    public static final float largeSpacing = (float) 40.0d;

    /** The padding inside cards and banners. */
    public static final float padding = 24.0f;
    /** The gap between stacked items in a card. */
    public static final float spacing = 16.0f;
    /** The corner radius of the second-screen QR code's white backing. */
    public static final float qrCorner = 12.0f;
}
