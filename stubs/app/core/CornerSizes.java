// Stand-in for material3's ShapeDefaults corner sizes, renamed (dp).
package app.core;

public final class CornerSizes {
    public static final float small = 8f;
    public static final float medium = 12f;
    public static final float large = 16f;

    private CornerSizes() {
    }
}
