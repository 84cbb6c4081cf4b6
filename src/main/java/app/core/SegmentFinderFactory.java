/*
 * Stateless shared factory that wraps an IndexMapper in a TextSegmentFinder and returns it as an
 * Android SegmentFinder.
 */
package app.core;

import android.text.SegmentFinder;

public final class SegmentFinderFactory {
    public static final SegmentFinderFactory instance = new SegmentFinderFactory();

    public final SegmentFinder createSegmentFinder(IndexMapper iterator) {
        return new TextSegmentFinder(iterator);
    }
}
