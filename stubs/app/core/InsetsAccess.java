// Stand-in for Compose foundation's WindowInsetsHolder.Companion.current(), renamed: the holder of LocalView's view.
package app.core;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class InsetsAccess {
    private InsetsAccess() {
    }

    public static InsetsHolder current(UiComposer composer) {
        Object view = composer.consume(AndroidCompositionLocals_androidKt.f);
        return InsetsHolder.forView(view instanceof View ? (View) view : null);
    }
}
