/*
 * Wraps a platform DisplayCutout so that wrappers compare, hash and print by the wrapped cutout.
 */
package app.core;

import android.view.DisplayCutout;

import java.util.Objects;

public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout displayCutout) {
        this.cutout = displayCutout;
    }

    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other == null) {
            return false;
        }
        // Requires the exact class, and Objects.equals lets two wrappers holding null cutouts
        // match.
        if(DisplayCutoutCompat.class != other.getClass()) {
            return false;
        }
        return Objects.equals(this.cutout, ((DisplayCutoutCompat)other).cutout);
    }

    public final int hashCode() {
        // Hashing uses only the cutout, consistent with equals.
        return this.cutout.hashCode();
    }

    public final String toString() {
        return "DisplayCutoutCompat{" + this.cutout + "}";
    }
}
