/*
 * Declares key-down and key-up callbacks that each take a KeyEvent and return a boolean.
 */
package app.core;

import android.view.KeyEvent;

public interface KeyEventHandler extends PlayerBase {
    boolean onKeyDown(KeyEvent keyEvent);

    boolean onKeyUp(KeyEvent keyEvent);
}
