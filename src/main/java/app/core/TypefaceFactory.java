/*
 * Single shared instance that forwards to the platform Typeface.create with a family, a weight and
 * an italic flag.
 */
package app.core;

import android.graphics.Typeface;

public final class TypefaceFactory {
    public static final TypefaceFactory instance = new TypefaceFactory();

    public final Typeface createTypeface(Typeface family, int i, boolean z) {
        return Typeface.create(family, i, z);
    }
}
