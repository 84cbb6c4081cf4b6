// Stand-in for Compose UI's VectorPath, renamed: one path of an ImageVector (path commands, fill and stroke
// brushes with alphas, stroke width/cap/join/miter, trim).
package app.core;

import java.util.List;
import java.util.Objects;

/**
 * Unlike Compose's VectorPath, fill and stroke are ColorValue rather than Brush, and fill type,
 * cap and join are plain ints rather than value classes; each value is also stored a second time
 * under a one-letter name.
 */
public final class VectorPath extends VectorNode {
    public final String name;
    public final List pathData;
    public final int fillType;
    public final ColorValue fill;
    public final float fillAlpha;
    public final ColorValue stroke;
    public final float strokeAlpha;
    public final float strokeWidth;
    public final int strokeCap;
    public final int strokeJoin;
    public final float strokeMiter;
    public final float trimPathStart;
    public final float trimPathEnd;
    public final float trimPathOffset;
    /** The same values under the names the render-tree copy reads. */
    public final String b;
    public final List c;
    public final ColorValue d;
    public final float e;
    public final ColorValue f;
    public final float g;
    public final float h;
    public final int j;
    public final int k;
    public final float l;
    public final float m;
    public final float n;
    public final float p;

    public VectorPath(String name, List pathData, int fillType, ColorValue fill, float fillAlpha, ColorValue stroke,
            float strokeAlpha, float strokeWidth, int strokeCap, int strokeJoin, float strokeMiter,
            float trimPathStart, float trimPathEnd, float trimPathOffset) {
        this.name = name;
        this.pathData = pathData;
        this.fillType = fillType;
        this.fill = fill;
        this.fillAlpha = fillAlpha;
        this.stroke = stroke;
        this.strokeAlpha = strokeAlpha;
        this.strokeWidth = strokeWidth;
        this.strokeCap = strokeCap;
        this.strokeJoin = strokeJoin;
        this.strokeMiter = strokeMiter;
        this.trimPathStart = trimPathStart;
        this.trimPathEnd = trimPathEnd;
        this.trimPathOffset = trimPathOffset;
        this.b = name;
        this.c = pathData;
        this.d = fill;
        this.e = fillAlpha;
        this.f = stroke;
        this.g = strokeAlpha;
        this.h = strokeWidth;
        this.j = strokeCap;
        this.k = strokeJoin;
        this.l = strokeMiter;
        this.m = trimPathStart;
        this.n = trimPathEnd;
        this.p = trimPathOffset;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VectorPath)) {
            return false;
        }
        VectorPath o = (VectorPath) other;
        return Objects.equals(name, o.name) && Objects.equals(pathData, o.pathData) && fillType == o.fillType
                && Objects.equals(fill, o.fill) && fillAlpha == o.fillAlpha && Objects.equals(stroke, o.stroke)
                && strokeAlpha == o.strokeAlpha && strokeWidth == o.strokeWidth && strokeCap == o.strokeCap
                && strokeJoin == o.strokeJoin && strokeMiter == o.strokeMiter && trimPathStart == o.trimPathStart
                && trimPathEnd == o.trimPathEnd && trimPathOffset == o.trimPathOffset;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, pathData, fillType, fill, fillAlpha, stroke, strokeAlpha, strokeWidth, strokeCap,
                strokeJoin, strokeMiter, trimPathStart, trimPathEnd, trimPathOffset);
    }
}
