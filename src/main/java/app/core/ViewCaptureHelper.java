/*
 * Sets a view's content-capture importance to the given mode.
 */
package app.core;

import android.view.View;

public abstract class ViewCaptureHelper {
    public static final void setContentCaptureImportance(View view, int i) {
        view.setImportantForContentCapture(i);
    }
}
