// Stand-in for Compose foundation's pointer-event helpers of the gesture detectors, renamed.
package app.core;

import java.util.List;

public final class PointerEvents {
    private PointerEvents() {
    }

    /** isPointerUp(event, pointerId): the pointer is missing from the event or no longer pressed. */
    public static boolean isPointerUp(PointerSnapshot event, long pointerId) {
        List<PointerSample> changes = event.changes;
        for (int i = 0; i < changes.size(); i++) {
            PointerSample change = changes.get(i);
            if (change.id == pointerId) {
                return !change.pressed;
            }
        }
        return true;
    }
}
