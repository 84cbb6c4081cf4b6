package app.core;

import java.util.Comparator;
import java.util.List;

/**
 * Orders indices of text lines by where their lines sit (kind 0): top to bottom, then left to right, by each
 * line's phone box or box (CaptionBuilder.effectiveBox); lines without a box go last.
 */
public final class LineComparator implements Comparator {
    public final int kind;
    public final List lines;

    public LineComparator(int kind, List lines) {
        this.kind = kind;
        this.lines = lines;
    }

    @Override
    public int compare(Object a, Object b) {
        TextBox boxA = CaptionBuilder.effectiveBox((TextLine) lines.get(((Number) a).intValue()));
        TextBox boxB = CaptionBuilder.effectiveBox((TextLine) lines.get(((Number) b).intValue()));
        if (boxA == null || boxB == null) {
            return boxA == null ? (boxB == null ? 0 : 1) : -1;
        }
        int byTop = Double.compare(boxA.top, boxB.top);
        return byTop != 0 ? byTop : Double.compare(boxA.left, boxB.left);
    }
}
