/*
 * Immutable description of one selectable's selection: its id (also stored as key), start and end
 * offsets, a previous offset, and the text used to find the word at an offset.
 */
package app.core;

public final class SelectionInfo {
    public final long id;
    /** The same id under the name other callers use (the selectable's key). */
    public final long key;
    public final int range;
    public final int prevOffset;
    public final int rangeEnd;
    public final int rangeStart;
    public final AnchorContext text;

    public SelectionInfo(long id, int range, int rangeStart, int rangeEnd, int prevOffset, AnchorContext anchorContext) {
        this.key = id;
        this.id = id;
        this.range = range;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.prevOffset = prevOffset;
        this.text = anchorContext;
    }

    public final SelectionAnchor toPoint(int offset) {
        return new SelectionAnchor(WidgetHelpers.selectWordAt(this.text, offset), offset, this.id);
    }

    /**
     * Returns 2 when start precedes end, 1 when start follows end, and 3 when they are equal; for
     * example, start 4 and end 9 give 2.
     */
    public final int getDirection() {
        int i = this.rangeStart;
        int i2 = this.rangeEnd;
        if (i < i2) {
            return 2;
        }
        return i > i2 ? 1 : 3;
    }

    @Override
    public final String toString() {
        return "SelectionInfo(id=" + this.id + ", range=(" + this.rangeStart + '-' + WidgetHelpers.selectWordAt(this.text, this.rangeStart) + ',' + this.rangeEnd + '-' + WidgetHelpers.selectWordAt(this.text, this.rangeEnd) + "), prevOffset=" + this.prevOffset + ')';
    }
}
