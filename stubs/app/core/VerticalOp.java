// Stand-in for Compose UI's PathNode.RelativeVerticalTo, renamed: one vector path command and its coordinates.
package app.core;

public final class VerticalOp extends PathSegment {
    public final float dy;

    public VerticalOp(float dy) {
        super(false, false);
        this.dy = dy;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VerticalOp)) {
            return false;
        }
        VerticalOp that = (VerticalOp) o;
        return Float.compare(that.dy, dy) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(dy);
    }

    @Override
    public String toString() {
        return "RelativeVerticalTo(dy=" + dy + ')';
    }
}
