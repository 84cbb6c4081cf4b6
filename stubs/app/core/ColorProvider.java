// Stand-in for Compose foundation's RoundedCornerShapeKt, renamed: RoundedCornerShape(size) and CircleShape.
package app.core;

public final class ColorProvider {
    public static final RoundedCornerShape CIRCLE = new RoundedCornerShape(50f, true);

    private ColorProvider() {
    }

    /** RoundedCornerShape(size): every corner rounded by size dp. */
    public static RoundedCornerShape rounded(float size) {
        return new RoundedCornerShape(size, false);
    }
}
