// Stand-in for Compose UI's FontScaleConverterFactory, renamed. Non-linear font scaling tables come from the
// platform; none are known here, so every scale maps linearly (callers fall back to LinearFontScaleConverter).
package app.core;

public final class ScaleConverters {
    private ScaleConverters() {
    }

    /** The non-linear converter for the font scale, or null when the scale is linear. */
    public static ScaleConverter forScale(float fontScale) {
        return null;
    }
}
