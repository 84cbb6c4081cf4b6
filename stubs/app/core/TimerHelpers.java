// Stand-in for Compose foundation's SelectionRegistrar.hasSelection helper as the mouse-selection observer calls it,
// renamed.
package app.core;

public final class TimerHelpers {
    private TimerHelpers() {
    }

    /** registrar.hasSelection(selectableId). */
    public static boolean isWithinDeadline(TimerTarget registrar, long selectableId) {
        return registrar.hasSelection(selectableId);
    }
}
