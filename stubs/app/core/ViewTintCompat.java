// Stand-in for AndroidX's ViewCompat background-tint accessors; hands on to the platform View.
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;

/**
 * Passes background tint reads and writes straight to the platform View.
 */
public final class ViewTintCompat {
    private ViewTintCompat() {
    }

    public static ColorStateList getTintList(View view) {
        return view.getBackgroundTintList();
    }

    public static PorterDuff.Mode getTintMode(View view) {
        return view.getBackgroundTintMode();
    }

    public static void setTintList(View view, ColorStateList list) {
        view.setBackgroundTintList(list);
    }

    public static void setTintMode(View view, PorterDuff.Mode mode) {
        view.setBackgroundTintMode(mode);
    }
}
