// Stand-in for Compose UI's HapticFeedback (LocalHapticFeedback), renamed: the stand-in host has no vibrator, so
// a feedback request is only counted.
package app.core;

public class HapticFeedback {
    public int performed;

    public void performHapticFeedback(int type) {
        performed++;
    }

    /** The feedback of a selection handle move (HapticFeedbackType.TextHandleMove). */
    public void perform() {
        performHapticFeedback(TEXT_HANDLE_MOVE);
    }

    public static final int TEXT_HANDLE_MOVE = 9;

    /** performHapticFeedback under its renamed name. */
    public void perform(int type) {
        performHapticFeedback(type);
    }
}
