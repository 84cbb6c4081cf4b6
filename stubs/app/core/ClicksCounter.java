// Stand-in for Compose foundation's ClicksCounter (text selection gestures), renamed: counts successive mouse clicks
// that land close in time (double-tap timeout, 300 ms) and place (100 px), so 1 selects by character, 2 by word and
// 3 by paragraph.
package app.core;

public class ClicksCounter {
    public static final long DOUBLE_TAP_TIMEOUT_MILLIS = 300L;
    public static final float CLICK_SLOP = 100f;

    public int clicks;
    public PointerSample prevClick;

    /** Counts the press [newClick]: one more click when it follows the previous one closely enough, else 1. */
    public void update(PointerSample newClick) {
        PointerSample previous = prevClick;
        if (previous != null && newClick.uptimeMillis - previous.uptimeMillis < DOUBLE_TAP_TIMEOUT_MILLIS
                && distance(previous.position, newClick.position) < CLICK_SLOP) {
            clicks++;
        } else {
            clicks = 1;
        }
        prevClick = newClick;
    }

    private static float distance(long from, long to) {
        float dx = PackedOffset.getX(to) - PackedOffset.getX(from);
        float dy = PackedOffset.getY(to) - PackedOffset.getY(from);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
