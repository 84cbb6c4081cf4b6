// Stand-in for AndroidX core's WindowCompat Api30Impl/Api35Impl, renamed; hands on to Window.setDecorFitsSystemWindows.
package app.core;

import android.view.Window;

public final class StatusBarApi {
    private StatusBarApi() {
    }

    /** WindowCompat.setDecorFitsSystemWindows on API 35 and later. */
    public static void setLightBarsApi35(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

    /** WindowCompat.setDecorFitsSystemWindows on API 30 to 34. */
    public static void setLightBarsApi30(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
