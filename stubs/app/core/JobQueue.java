// Stand-in for Compose foundation's ScrollingLogic, renamed: the scroll state a draggable/scrollable node drives
// (PayloadHolder, its scroll scope, holds it). The stand-in host does not scroll by gestures; members are added as
// callers need them.
package app.core;

public class JobQueue {
    /** Whether deltas are reversed (reverseDirection). */
    public boolean reverseDirection;

    /** reverseIfNeeded: the delta as the scrollable sees it. */
    public float reverseIfNeeded(float delta) {
        return reverseDirection ? -delta : delta;
    }
}
