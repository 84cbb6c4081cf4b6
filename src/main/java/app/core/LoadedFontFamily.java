/*
 * Font family wrapping one typeface object. Equality, hashing and the text form all come from that
 * object, so two instances wrapping equal typefaces behave as the same key.
 */
package app.core;

public final class LoadedFontFamily extends FontFamilyBase {
    public final ColorAdapter typeface;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedFontFamily)) {
            return false;
        }
        return this.typeface.equals(((LoadedFontFamily) obj).typeface);
    }

    @Override
    public final int hashCode() {
        return this.typeface.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadedFontFamily(typeface=" + this.typeface + ')';
    }

    public LoadedFontFamily(ColorAdapter colorAdapter) {
        this.typeface = colorAdapter;
    }
}
