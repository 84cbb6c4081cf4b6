// Stand-in for Compose UI's PathNode.HorizontalTo: a horizontal line to absolute x.
package app.core;

public final class HorizontalOp extends PathSegment {
    public final float x;

    public HorizontalOp(float x) {
        super(false, false);
        this.x = x;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HorizontalOp && Float.compare(((HorizontalOp) o).x, x) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x);
    }

    @Override
    public String toString() {
        return "HorizontalTo(x=" + x + ')';
    }
}
