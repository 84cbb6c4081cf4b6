// Stand-in for Compose foundation's Selection.AnchorInfo, renamed: one end of a text selection (its bidi direction,
// its offset and the id of the selectable it lies in).
package app.core;

public final class SelectionAnchor {
    public final ResolvedDirection direction;
    public final int offset;
    public final long id;
    /** The id under its Compose name. */
    public final long selectableId;

    public SelectionAnchor(ResolvedDirection direction, int offset, long id) {
        this.direction = direction;
        this.offset = offset;
        this.id = id;
        this.selectableId = id;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SelectionAnchor)) {
            return false;
        }
        SelectionAnchor that = (SelectionAnchor) other;
        return direction == that.direction && offset == that.offset && id == that.id;
    }

    @Override
    public int hashCode() {
        return (direction.hashCode() * 31 + offset) * 31 + Long.hashCode(id);
    }

    @Override
    public String toString() {
        return "AnchorInfo(direction=" + direction + ", offset=" + offset + ", selectableId=" + id + ")";
    }
}
