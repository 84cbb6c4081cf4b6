/*
 * Takes a Progress and platform WindowInsets, passes both to WindowInsetsImpl, and exposes and
 * consumes the display cutout. Equality compares fields c and g, while the hash uses c alone.
 */
package app.core;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends WindowInsetsImpl {
    public DisplayCutoutInsets(Progress progress, WindowInsets windowInsets) {
        super(progress, windowInsets);
    }

    @Override
    public Progress a() {
        // Returns the result of consumeDisplayCutout() on c, wrapped by Progress.wrap with a null
        // first argument.
        return Progress.wrap(null, this.c.consumeDisplayCutout());
    }

    @Override
    public DisplayCutoutCompat e() {
        DisplayCutout displayCutout = this.c.getDisplayCutout();
        // A null cutout yields null rather than an empty wrapper.
        if (displayCutout == null) {
            return null;
        }
        return new DisplayCutoutCompat(displayCutout);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayCutoutInsets)) {
            return false;
        }
        DisplayCutoutInsets displayCutoutInsets = (DisplayCutoutInsets) obj;
        return Objects.equals(this.c, displayCutoutInsets.c) && Objects.equals(this.g, displayCutoutInsets.g);
    }

    @Override
    public int hashCode() {
        // Hashing only c stays consistent with equals, since objects that compare equal already
        // share c.
        return this.c.hashCode();
    }
}
