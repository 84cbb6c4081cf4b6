/*
 * Wraps another KeyListener, handles the backspace and forward-delete keys itself and delegates
 * every other call unchanged. A delete that LineIndex.handleDeleteKey handles updates the
 * editable's meta-key state and is not passed on. Any other key goes to the wrapped listener.
 */
package app.core;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class KeyListenerWrapper implements KeyListener {
    public final KeyListener inner;
    public final AppUtils2 metaState;

    public KeyListenerWrapper(KeyListener keyListener) {
        AppUtils2 metaHandler = new AppUtils2(20);
        this.inner = keyListener;
        this.metaState = metaHandler;
    }

    public final void clearMetaKeyState(View view, Editable editable, int i) {
        this.inner.clearMetaKeyState(view, editable, i);
    }

    public final int getInputType() {
        return this.inner.getInputType();
    }

    public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
        this.metaState.getClass();
        boolean result = false;
        // Key code 67 is KEYCODE_DEL (backward, flag false) and 112 is KEYCODE_FORWARD_DEL (flag
        // true). Any other key code counts as not deleted.
        boolean deleted = i != 67 ? i != 112 ? false : LineIndex.handleDeleteKey(editable, keyEvent, true) : LineIndex.handleDeleteKey(editable, keyEvent, false);
        if (deleted) {
            // Adjusting the meta state after a handled delete clears one-shot modifiers, as a
            // normal key press would.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
        }
        // Because of the short-circuit, the wrapped listener never sees a delete that has already
        // been handled.
        if (deleted || this.inner.onKeyDown(view, editable, i, keyEvent)) {
            result = true;
        }
        return result;
    }

    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.inner.onKeyOther(view, editable, keyEvent);
    }

    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        return this.inner.onKeyUp(view, editable, i, keyEvent);
    }
}
