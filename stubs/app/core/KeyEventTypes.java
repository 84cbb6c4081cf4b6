// Stand-in for Compose UI's KeyEventType value class (Unknown 0, KeyUp 1, KeyDown 2), renamed.
package app.core;

public final class KeyEventTypes {
    public static final int UNKNOWN = 0;
    public static final int KEY_UP = 1;
    public static final int KEY_DOWN = 2;

    private KeyEventTypes() {
    }

    /** KeyEventType.equals-impl0. */
    public static boolean matches(int type, int other) {
        return type == other;
    }

    /** The KeyEventType of a platform event (KeyEvent_androidKt.getType). */
    public static int typeOf(android.view.KeyEvent event) {
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN:
                return KEY_DOWN;
            case android.view.KeyEvent.ACTION_UP:
                return KEY_UP;
            default:
                return UNKNOWN;
        }
    }
}
