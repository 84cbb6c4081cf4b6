package app.core;

/** Fixed colours of the app's own drawings (packed the Compose way, ARGB in the upper 32 bits). */
public final class PaletteColors {
    /** The crop box's outline and handles over the captured frame: amber. */
    public static final long HIGHLIGHT = 0xFFFFC107L << 32;

    private PaletteColors() {
    }
}
