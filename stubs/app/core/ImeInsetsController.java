// Stand-in for AndroidX core's SoftwareKeyboardControllerCompat.Impl30, renamed: shows and hides the soft keyboard
// of view's window through its WindowInsetsController (API 30+).
package app.core;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * Without an insets controller, show and hide do nothing, unlike AndroidX, which falls back to
 * InputMethodManager.
 */
public class ImeInsetsController {
    public final int kind;
    public View view;

    public ImeInsetsController(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    public void show() {
        View v = view;
        if (v == null) {
            return;
        }
        WindowInsetsController controller = v.getWindowInsetsController();
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
        }
    }

    public void hide() {
        View v = view;
        if (v == null) {
            return;
        }
        WindowInsetsController controller = v.getWindowInsetsController();
        if (controller != null) {
            controller.hide(WindowInsets.Type.ime());
        }
    }
}
