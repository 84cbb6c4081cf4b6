// Stand-in for Compose UI's Key constants: Android key codes packed into the high 32 bits (Key(code.toLong() shl 32)).
package app.core;

import android.view.KeyEvent;

public final class Keys {
    public static final long DIRECTION_LEFT = pack(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long DIRECTION_RIGHT = pack(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long DIRECTION_UP = pack(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DIRECTION_DOWN = pack(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long H = pack(KeyEvent.KEYCODE_H);
    public static final long DELETE = pack(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long BACKSPACE = pack(KeyEvent.KEYCODE_DEL);
    public static final long BACKSLASH = pack(KeyEvent.KEYCODE_BACKSLASH);
    public static final long MOVE_HOME = pack(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long MOVE_END = pack(KeyEvent.KEYCODE_MOVE_END);

    private Keys() {
    }

    private static long pack(int keyCode) {
        return (long) keyCode << 32;
    }
}
