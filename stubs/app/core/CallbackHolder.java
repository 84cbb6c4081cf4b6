// Stand-in for Compose UI's Font (an AndroidFont with its typeface loader), renamed: a font that can be loaded.
package app.core;

public interface CallbackHolder {
    /** Loads the font, blocking; the typeface, or null when the font is not available. */
    android.graphics.Typeface load();
}
