package app.core;

import java.util.Comparator;

/**
 * The app's orderings of recognised text, one Comparator whose behaviour is fixed by variant.
 * Variant 7 puts lines in reading order: top to bottom, then left to right; lines without a box
 * go last.
 */
public final class SortRule implements Comparator {
    public final int variant;

    public SortRule(int variant) {
        this.variant = variant;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.variant) {
            default:
                return compareReading(((TextLine) a).box, ((TextLine) b).box);
        }
    }

    private static int compareReading(TextBox a, TextBox b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        int byTop = Double.compare(a.top, b.top);
        return byTop != 0 ? byTop : Double.compare(a.left, b.left);
    }
}
