// Stand-in for okio's SegmentPool, renamed: segments are simply left to the garbage collector.
package app.core;

public final class SegmentPool {
    private SegmentPool() {
    }

    public static Segment take() {
        return new Segment();
    }

    public static void recycle(Segment segment) {
        segment.next = null;
        segment.prev = null;
    }
}
