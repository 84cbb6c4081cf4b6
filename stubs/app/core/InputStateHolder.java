// Stand-in for Compose UI's CursorAnchorInfoController, renamed: keeps the text field's latest value, offset mapping,
// layout, transform and bounds, and sends the IME a CursorAnchorInfo (selection and composing region) when one was
// asked for (pendingValue: an immediate request; pendingRestart: monitoring is on).
package app.core;

import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.functions.Function1;

public final class InputStateHolder {
    public final DebugSettings owner;
    public final LineIndex inputManager;
    public final Object lock = new Object();
    public Context2 value;
    public OffsetTranslator request;
    public AnchorContext anchor;
    public Function1 session = NoOpLambdas.EMPTY_SESSION;
    public FloatRect cursorListener;
    public FloatRect layoutListener;
    public boolean pendingValue;
    public boolean pendingRestart;

    public InputStateHolder(DebugSettings owner, LineIndex inputManager) {
        this.owner = owner;
        this.inputManager = inputManager;
    }

    /** Sends the CursorAnchorInfo for the current value; the immediate request is then served. */
    public void flush() {
        Context2 current = this.value;
        InputMethodManager imm = inputManager.inputMethodManager();
        if (current == null || imm == null || !imm.isActive((View) inputManager.view)) {
            return;
        }
        CursorAnchorInfo.Builder builder = new CursorAnchorInfo.Builder();
        long selection = current.selection;
        int start = (int) (selection >> 32);
        int end = (int) selection;
        builder.setSelectionRange(Math.min(start, end), Math.max(start, end));
        imm.updateCursorAnchorInfo((View) inputManager.view, builder.build());
        this.pendingValue = false;
    }
}
