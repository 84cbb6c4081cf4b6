package app.core;

import java.io.File;
import java.util.Comparator;

/**
 * The app's comparators, picked by kind (one class for all, as the callers build them):
 * 14 orders (name, reader) pairs by name, 15 and 20 order files by name, 16 orders RgbColor samples by luma.
 * Kinds used elsewhere (12, 13) are to be added by their owners.
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 14:
                return ((String) ((Pair2) a).first).compareTo((String) ((Pair2) b).first);
            case 15:
            case 20:
                // 20: report files, whose names start with their zero-padded timestamp.
                return ((File) a).getName().compareTo(((File) b).getName());
            case 22:
            case 23: {
                // 23: scored lines in reading order, top edge first, then left edge; 22: the rows merged from them
                // (MessageGrouper.mergeOverlapping), in the same order.
                TextBox boxA = ((ScoredLine) a).box;
                TextBox boxB = ((ScoredLine) b).box;
                int byTop = Double.compare(boxA.top, boxB.top);
                return byTop != 0 ? byTop : Double.compare(boxA.left, boxB.left);
            }
            case 16:
                return Integer.compare(((RgbColor) a).luma(), ((RgbColor) b).luma());
            default:
                throw new UnsupportedOperationException("SortComparator kind " + kind);
        }
    }
}
