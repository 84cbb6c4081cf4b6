// Stand-in for AndroidX activity's EdgeToEdgeApi28, renamed: content also goes into the display cutout's short edges.
package app.core;

import android.view.Window;
import android.view.WindowManager;

public class Api28Impl extends EdgeToEdgeImpl {
    @Override
    public void configureWindow(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attributes);
    }
}
