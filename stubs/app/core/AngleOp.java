// Stand-in for Compose UI's PathNode.VerticalTo: a vertical line to absolute y.
package app.core;

public final class AngleOp extends PathSegment {
    public final float y;

    public AngleOp(float y) {
        super(false, false);
        this.y = y;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AngleOp && Float.compare(((AngleOp) o).y, y) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "VerticalTo(y=" + y + ')';
    }
}
