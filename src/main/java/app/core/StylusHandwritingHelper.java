/*
 * A stateless singleton that passes a view to InputMethodManager.startStylusHandwriting, asking
 * the input method to begin stylus handwriting for that view.
 */
package app.core;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class StylusHandwritingHelper {
    public static final StylusHandwritingHelper INSTANCE = new StylusHandwritingHelper();

    public final void startHandwriting(InputMethodManager inputMethodManager, View view) {
        inputMethodManager.startStylusHandwriting(view);
    }
}
