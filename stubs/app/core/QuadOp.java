// Stand-in for Compose UI's PathNode.ReflectiveCurveTo, renamed: one vector path command and its coordinates.
package app.core;

public final class QuadOp extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public QuadOp(float x1, float y1, float x2, float y2) {
        super(true, false);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof QuadOp)) {
            return false;
        }
        QuadOp that = (QuadOp) o;
        return Float.compare(that.x1, x1) == 0 && Float.compare(that.y1, y1) == 0 && Float.compare(that.x2, x2) == 0 && Float.compare(that.y2, y2) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * (31 * (31 * Float.hashCode(x1) + Float.hashCode(y1)) + Float.hashCode(x2)) + Float.hashCode(y2);
    }

    @Override
    public String toString() {
        return "ReflectiveCurveTo(x1=" + x1 + ", y1=" + y1 + ", x2=" + x2 + ", y2=" + y2 + ')';
    }
}
