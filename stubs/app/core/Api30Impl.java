// Stand-in for AndroidX activity's EdgeToEdgeApi30, renamed: content goes into every display cutout edge.
package app.core;

import android.view.Window;
import android.view.WindowManager;

public class Api30Impl extends Api29Impl {
    @Override
    public void configureWindow(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        window.setAttributes(attributes);
    }
}
