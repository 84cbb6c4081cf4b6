/*
 * Computes layout constraints for text limited to a given number of lines. On first use it lays
 * out two sample texts in the resolved style and caches the first height and the difference
 * between the second height and the first. Later calls reuse these cached values. The result keeps
 * the incoming width bounds and maximum height and only replaces the minimum height.
 */
package app.core;

public final class TextLayoutCache {
    public static TextLayoutCache instance;
    public final LayoutDir direction;
    public final Density2 fontFamily;
    public final ScreenDensity density;
    public final FontResolver resolver;
    public final Density2 typeface;
    /**
     * This is the second sample's height minus the first's, which is the step added per extra
     * line; it is NaN until first measured.
     */
    public float cachedSpace;
    /**
     * This holds the first sample's laid-out height and is NaN until first measured.
     */
    public float cachedWidth;

    public TextLayoutCache(LayoutDir layoutDirection, Density2 density2, ScreenDensity screenDensity, FontResolver fontResolver) {
        this.direction = layoutDirection;
        this.fontFamily = density2;
        this.density = screenDensity;
        this.resolver = fontResolver;
        // The style is resolved against the layout direction once, at construction.
        this.typeface = ChangedFlags.resolveDefaults(density2, layoutDirection);
        this.cachedSpace = Float.NaN;
        this.cachedWidth = Float.NaN;
    }

    // Height bounds for the given number of lines: the first line's height plus a fixed step per further line.
    public final long measureOffset(int i, long j) {
        float f = this.cachedWidth;
        float f2 = this.cachedSpace;
        int i2 = 0;
        // Both fields start as NaN, so the first call always measures. A measurement that yields
        // NaN would be repeated on the next call.
        if (Float.isNaN(f) || Float.isNaN(f2)) {
            f = ColorConstants.paragraph(SampleTexts.Ellipsis, this.typeface, MiscUtils.defaultConstraints(0, 0, 15), this.density, this.resolver, null, 1, 96).getHeight();
            f2 = ColorConstants.paragraph(SampleTexts.ZeroWidthJoiner, this.typeface, MiscUtils.defaultConstraints(0, 0, 15), this.density, this.resolver, null, 2, 96).getHeight() - f;
            this.cachedWidth = f;
            this.cachedSpace = f2;
        }
        if (i != 1) {
            // For example, a first height of 20 and a step of 18 at 3 lines give round(18 * 2 +
            // 20) = 56. A negative result becomes 0, and the value is then capped at the maximum
            // height in j.
            int round = Math.round((f2 * (i - 1)) + f);
            if (round >= 0) {
                i2 = round;
            }
            int g = PackedConstraints.maxHeight(j);
            if (i2 > g) {
                i2 = g;
            }
        } else {
            // A single line keeps the incoming minimum height and does not use the measured
            // heights.
            i2 = PackedConstraints.minHeight(j);
        }
        // The width bounds and the maximum height are passed through unchanged.
        return MiscUtils.makeConstraints(PackedConstraints.minWidth(j), PackedConstraints.maxWidth(j), i2, PackedConstraints.maxHeight(j));
    }
}
