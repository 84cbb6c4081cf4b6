/*
 * Static wrappers that dispatch window insets to a view and ask a view to reapply its insets.
 */
package app.core;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsetsHelper {
    public static WindowInsets dispatchInsets(View view, WindowInsets windowInsets) {
        return view.dispatchApplyWindowInsets(windowInsets);
    }

    public static void requestInsets(View view) {
        view.requestApplyInsets();
    }
}
