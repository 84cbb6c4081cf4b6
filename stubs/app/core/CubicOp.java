// Stand-in for Compose UI's PathNode.CurveTo, renamed: one vector path command and its coordinates.
package app.core;

public final class CubicOp extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CubicOp(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(true, false);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CubicOp)) {
            return false;
        }
        CubicOp that = (CubicOp) o;
        return Float.compare(that.x1, x1) == 0 && Float.compare(that.y1, y1) == 0 && Float.compare(that.x2, x2) == 0 && Float.compare(that.y2, y2) == 0 && Float.compare(that.x3, x3) == 0 && Float.compare(that.y3, y3) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * (31 * (31 * (31 * (31 * Float.hashCode(x1) + Float.hashCode(y1)) + Float.hashCode(x2)) + Float.hashCode(y2)) + Float.hashCode(x3)) + Float.hashCode(y3);
    }

    @Override
    public String toString() {
        return "CurveTo(x1=" + x1 + ", y1=" + y1 + ", x2=" + x2 + ", y2=" + y2 + ", x3=" + x3 + ", y3=" + y3 + ')';
    }
}
