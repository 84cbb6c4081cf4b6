/*
 * Forwards key-down events to keyEventHandler and key-up events to keyEventCallback, each wrapped
 * in a new KeyInput. If a handler is unset, the event is reported as not handled by returning
 * false.
 */
package app.core;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

public final class KeyEventDelegate extends ModifierNode implements KeyEventHandler {
    public Function1 keyEventHandler;
    public KeyListener keyEventCallback;

    @Override
    public final boolean onKeyDown(KeyEvent event) {
        Function1 handler = this.keyEventHandler;
        return handler != null ? ((Boolean) handler.invoke(new KeyInput(event))).booleanValue() : false;
    }

    @Override
    public final boolean onKeyUp(KeyEvent event) {
        KeyListener callback = this.keyEventCallback;
        return callback != null ? ((Boolean) ((Function1) callback).invoke(new KeyInput(event))).booleanValue() : false;
    }
}
