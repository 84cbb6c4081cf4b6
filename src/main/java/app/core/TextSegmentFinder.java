/*
 * Adapts an IndexMapper to Android's SegmentFinder: each of the four boundary queries is answered
 * by one call on the mapper, with no checks or state of its own.
 */
package app.core;

import android.text.SegmentFinder;

public final class TextSegmentFinder extends SegmentFinder {
    public final IndexMapper boundaries;

    public TextSegmentFinder(final IndexMapper boundaries) {
        this.boundaries = boundaries;
    }

    public final int nextEndBoundary(final int i) {
        return this.boundaries.mapEnd(i);
    }

    public final int nextStartBoundary(final int i) {
        return this.boundaries.unmapStart(i);
    }

    public final int previousEndBoundary(final int i) {
        return this.boundaries.unmapEnd(i);
    }

    public final int previousStartBoundary(final int i) {
        return this.boundaries.mapStart(i);
    }
}
