// Stand-in for Compose foundation's RoundedCornerShapeKt (RoundedCornerShape(size.dp)) under another renamed name;
// hands on to ColorProvider.rounded.
package app.core;

public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static RoundedCornerShape rounded(float size) {
        return ColorProvider.rounded(size);
    }
}
