// Stand-in for the coroutine library's Waiter, renamed: a suspended party parked in a segment slot.
package app.core;

public interface ContinuationMarker {
    /** Asks to be told when slot index of segment is cancelled. */
    void dispatch(Segment2 segment, int index);
}
