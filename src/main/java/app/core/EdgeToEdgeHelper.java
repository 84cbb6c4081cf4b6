/*
 * Switches the host activity's window to edge-to-edge drawing. applyEdgeToEdge reads the decor
 * view and picks an EdgeToEdgeImpl variant from the running SDK level. It hands that object both
 * bar styles, the window, the decor view and a dark flag for each bar, then has the same object
 * configure the window. Styles are applied before configureWindow is called, and the window is
 * fetched again from the activity for each of the two calls.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;
import app.core.BarStyle;

public abstract class EdgeToEdgeHelper {
    static {
        Color.argb(230, 255, 255, 255);
        Color.argb(128, 27, 27, 27);
    }

    public static final void applyEdgeToEdge(HostActivity hostActivity, BarStyle statusBarStyle, BarStyle navigationBarStyle) {
        View decorView = hostActivity.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        IndexedAction detector = IndexedAction.instance;
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        detector.getIsDarkMode(resources);
        Boolean dark = Boolean.TRUE;
        boolean statusBarIsDark = dark;
        Resources resources2 = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "view.resources");
        detector.getIsDarkMode(resources2);
        boolean navigationBarIsDark = dark;
        int sdk = Build.VERSION.SDK_INT;
        EdgeToEdgeImpl edgeToEdge;
        // Levels are tested from the highest down, so SDK 33 lands on Api30Impl and SDK 27 falls
        // through to the base EdgeToEdgeImpl.
        if (sdk >= 30) {
            edgeToEdge = new Api30Impl();
        } else if (sdk >= 29) {
            edgeToEdge = new Api29Impl();
        } else if (sdk >= 28) {
            edgeToEdge = new Api28Impl();
        } else {
            edgeToEdge = new EdgeToEdgeImpl();
        }
        Window window = hostActivity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        edgeToEdge.applyStyles(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark);
        Window window2 = hostActivity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        edgeToEdge.configureWindow(window2);
    }
}
