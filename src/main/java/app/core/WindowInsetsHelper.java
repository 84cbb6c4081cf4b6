/*
 * Thin wrappers over the window insets APIs. In setSystemBarsAppearance(appearance, mask), 8 is
 * APPEARANCE_LIGHT_STATUS_BARS and 16 is APPEARANCE_LIGHT_NAVIGATION_BARS.
 */
package app.core;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper {
    public static final void setBuilderInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

    public static final void setLightStatusBars(WindowInsetsController windowInsetsController) {
        // The mask limits the change to the light-status-bar flag, so other appearance flags stay
        // as they were.
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static final void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        // An appearance of 0 under mask 8 clears only the light-status-bar flag.
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static final void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static final void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        // An appearance of 0 under mask 16 clears only the light-navigation-bar flag and leaves
        // the status bar alone.
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }
}
