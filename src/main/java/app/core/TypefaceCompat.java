/*
 * Static passthrough to the Typeface.create overload that takes a weight and an italic flag.
 */
package app.core;

import android.graphics.Typeface;

/**
 * Typeface compat wrapper.
 */
public abstract class TypefaceCompat {
    public static Typeface create(Typeface typeface, int i, boolean z) {
        return Typeface.create(typeface, i, z);
    }
}
