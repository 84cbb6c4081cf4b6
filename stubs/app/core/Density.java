// Stand-in for Compose UI's Density: pixels per dp and the font scale, with the conversions callers use.
package app.core;

public interface Density {
    float getDensity();

    float getFontScale();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default int roundToPx(float dp) {
        return Math.round(toPx(dp));
    }

    /** Dp.toSp(): the sp TextUnit (packed as TextUnits does) that is as large as dp at this font scale. */
    default long toSp(float dp) {
        return TextUnits.pack(dp / getFontScale(), 4294967296L);
    }

    /** DpSize.toSize(): a packed float Size in pixels; the unspecified size stays unspecified. */
    default long toSize(long dpSize) {
        if (dpSize == 9205357640488583168L) {
            return dpSize;
        }
        return PackedOffset.packFloats(toPx(PackedOffset.unpackX(dpSize)), toPx(PackedOffset.unpackHeight(dpSize)));
    }

    default float toDp(int px) {
        return px / getDensity();
    }

    /** TextUnit.toDp(): an sp TextUnit (packed as TextUnits does) in dp at this font scale. */
    default float toDp(long sp) {
        if (TextUnits.typeOf(sp) != TextUnits.SP) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return TextUnits.value(sp) * getFontScale();
    }

    /** A density of the given pixels per dp and font scale. */
    static Density of(float density, float fontScale) {
        return new Values(density, fontScale);
    }

    /** A plain density value, typed as each name the callers give Density. */
    final class Values implements ScreenDensity, Callback2 {
        private final float density;
        private final float fontScale;

        Values(float density, float fontScale) {
            this.density = density;
            this.fontScale = fontScale;
        }

        @Override
        public float getDensity() {
            return density;
        }

        @Override
        public float getFontScale() {
            return fontScale;
        }

        @Override
        public String toString() {
            return "Density(" + density + ", " + fontScale + ")";
        }
    }

    /** The density under its renamed name (the scale layer blocks multiply by). */
    default float getFactor() {
        return getDensity();
    }
}
