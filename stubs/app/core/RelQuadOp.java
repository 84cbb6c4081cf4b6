// Stand-in for Compose UI's PathNode.RelativeReflectiveCurveTo, renamed: one vector path command and its coordinates.
package app.core;

public final class RelQuadOp extends PathSegment {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelQuadOp(float dx1, float dy1, float dx2, float dy2) {
        super(true, false);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RelQuadOp)) {
            return false;
        }
        RelQuadOp that = (RelQuadOp) o;
        return Float.compare(that.dx1, dx1) == 0 && Float.compare(that.dy1, dy1) == 0 && Float.compare(that.dx2, dx2) == 0 && Float.compare(that.dy2, dy2) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * (31 * (31 * Float.hashCode(dx1) + Float.hashCode(dy1)) + Float.hashCode(dx2)) + Float.hashCode(dy2);
    }

    @Override
    public String toString() {
        return "RelativeReflectiveCurveTo(dx1=" + dx1 + ", dy1=" + dy1 + ", dx2=" + dx2 + ", dy2=" + dy2 + ')';
    }
}
