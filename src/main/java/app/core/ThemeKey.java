/*
 * Pairs a Resources with a Theme that may be null, for use as a key; two keys are equal when both
 * parts match.
 */
package app.core;

import android.content.res.Resources;

import java.util.Objects;

public final class ThemeKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so subclasses never compare equal. resources must be non-null
        // on this side, while theme may be null.
        if (obj == null || ThemeKey.class != obj.getClass()) {
            return false;
        }
        ThemeKey themeKey = (ThemeKey) obj;
        return this.resources.equals(themeKey.resources) && Objects.equals(this.theme, themeKey.theme);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.resources, this.theme);
    }
}
