// Stand-in for Compose foundation's RoundedCornerShape(size) factory under another renamed name; hands on to
// ColorProvider.rounded.
package app.core;

public final class ShapeFactory {
    private ShapeFactory() {
    }

    /** RoundedCornerShape(size): every corner rounded by size dp. */
    public static RoundedCornerShape create(float size) {
        return ColorProvider.rounded(size);
    }

    /** The same factory under its other name. */
    public static RoundedCornerShape rounded(float size) {
        return ColorProvider.rounded(size);
    }
}
