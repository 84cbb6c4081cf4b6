// Stand-in for AppCompat's DrawableUtils.fixDrawable: the platform drawables it patched need nothing on
// API 29 and later.
package app.core;

import android.graphics.drawable.Drawable;

public final class DrawableFixes {
    private DrawableFixes() {
    }

    public static void fix(Drawable drawable) {
    }
}
