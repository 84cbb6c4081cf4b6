// Stand-in for Compose UI's ColorFilter (graphics), renamed; wraps android.graphics.ColorFilter.
package app.core;

import android.graphics.ColorFilter;

public class ColorFilterValue {
    /** The platform filter it applies (Compose's nativeColorFilter). */
    public final ColorFilter a;

    public ColorFilterValue(ColorFilter nativeColorFilter) {
        this.a = nativeColorFilter;
    }
}
