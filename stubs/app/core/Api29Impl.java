// Stand-in for AndroidX activity's EdgeToEdgeApi29, renamed: like API 28, and the system no longer forces bar contrast
// on transparent bars.
package app.core;

import android.view.View;
import android.view.Window;

public class Api29Impl extends Api28Impl {
    @Override
    public void applyStyles(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.applyStyles(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(navigationBarStyle.nightMode == 0);
    }
}
