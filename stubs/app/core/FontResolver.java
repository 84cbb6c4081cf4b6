// Stand-in for Compose UI's FontFamily.Resolver, renamed: turns a font family, weight and style into a typeface.
package app.core;

import android.graphics.Typeface;

public interface FontResolver {
    /** The typeface for family (a Typeface, a family name or null), weight (100..900) and italic flag. */
    default Typeface resolve(Object family, int weight, boolean italic) {
        Typeface base = family instanceof Typeface ? (Typeface) family
                : family instanceof String ? Typeface.create((String) family, Typeface.NORMAL) : Typeface.DEFAULT;
        int style = (weight >= 600 ? Typeface.BOLD : Typeface.NORMAL) | (italic ? Typeface.ITALIC : 0);
        return Typeface.create(base, style);
    }
}
