/*
 * Zero-argument callback that runs one editing action on a Handler2, picked by the action code
 * fixed at construction. Codes 0 to 3 make a single call (paste, clear selection, copy, cut) and
 * return Boolean.TRUE; codes 4 to 6 copy, cut or paste, then hide the toolbar and return Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ActionTask2 extends Lambda implements Clock {
    public final int action;
    public final Handler2 target;

    public ActionTask2(Handler2 handler, int action) {
        super(0);
        this.action = action;
        this.target = handler;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                target.paste();
                return Boolean.TRUE;
            case 1:
                target.clearSelection(true);
                return Boolean.TRUE;
            case 2:
                target.copy(true);
                return Boolean.TRUE;
            case 3:
                target.cut();
                return Boolean.TRUE;
            case 4:
                target.copy(true);
                target.hideToolbar();
                return Unit.INSTANCE;
            case 5:
                target.cut();
                target.hideToolbar();
                return Unit.INSTANCE;
            case 6:
                target.paste();
                target.hideToolbar();
                return Unit.INSTANCE;
            // Every code outside 0 to 6 lands here and selects all.
            default:
                target.selectAll();
                return Unit.INSTANCE;
        }
    }
}
