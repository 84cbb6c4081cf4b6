// Stand-in for Compose foundation's KeyMapping: maps a key event to a text-editing command code (0 for none).
package app.core;

import android.view.KeyEvent;

public interface KeyCommandMapping {
    int mapKeyEvent(KeyEvent keyEvent);

    /** The key command (KeyCommand ordinal + 1, 0 for none) of the event: the same as mapKeyEvent. */
    default int getKeyCode(KeyEvent keyEvent) {
        return mapKeyEvent(keyEvent);
    }
}
