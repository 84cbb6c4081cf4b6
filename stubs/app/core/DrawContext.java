// Stand-in for Compose UI's DrawScope, renamed: the size and density a draw block sees. No pixels are drawn here.
package app.core;

public interface DrawContext extends Density {
    /** The packed float Size of the area being drawn. */
    long getSize();

    /** drawCircle with its defaults (center 0 = the area's center); the stand-in draws nothing. */
    static void drawCircleDefault(DrawContext scope, long color, float radius, long center, Object style, int mask) {
    }

    /**
     * drawRoundRect(brush, topLeft, size, cornerRadius, style) with its defaults mask (bit 1 topLeft, 2 size, 5
     * style); the stand-in draws nothing.
     */
    static void drawWithBrush(DrawContext scope, Object brush, long topLeft, long size, long cornerRadius, DrawStyle style, int mask) {
    }
}
