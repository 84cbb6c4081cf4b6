// Stand-in for Compose UI's colorspace.Illuminant, renamed: the standard white points.
package app.core;

public final class WhitePoints {
    /** D50, the reference white of the profile connection space. */
    public static final Chromaticity reference = new Chromaticity(0.34567f, 0.35850f);
    /** D65. */
    public static final Chromaticity D65 = new Chromaticity(0.31271f, 0.32902f);

    private WhitePoints() {
    }
}
