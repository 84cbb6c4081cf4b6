// Stand-in for Compose text's GraphemeClusterSegmentFinder, renamed: an android.text.SegmentFinder whose segments
// are grapheme clusters, found by previousBoundary/nextBoundary (DONE = -1 when there is none).
package app.core;

public abstract class SegmentFinder extends android.text.SegmentFinder {
    public abstract int previousBoundary(int offset);

    public abstract int nextBoundary(int offset);

    @Override
    public int previousStartBoundary(int offset) {
        return previousBoundary(offset);
    }

    @Override
    public int previousEndBoundary(int offset) {
        if (offset == 0) {
            return DONE;
        }
        int previous = previousBoundary(offset);
        if (previous == DONE || previous == 0) {
            return DONE;
        }
        return previous;
    }

    @Override
    public int nextStartBoundary(int offset) {
        int next = nextBoundary(offset);
        if (next == DONE || nextBoundary(next) == DONE) {
            return DONE;
        }
        return next;
    }

    @Override
    public int nextEndBoundary(int offset) {
        return nextBoundary(offset);
    }
}
