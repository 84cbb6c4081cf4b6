// Stand-in (renamed) for Compose foundation's selection direction helper: how a handle moved, from start to end
// (1 when start is before end, 2 same, 3 after), the same codes a key comparison gives.
package app.core;

public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static int direction(int start, int end) {
        return start < end ? 1 : start > end ? 3 : 2;
    }
}
