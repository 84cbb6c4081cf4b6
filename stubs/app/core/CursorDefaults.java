// Stand-in for Compose foundation's text cursor defaults (DefaultCursorThickness), renamed.
package app.core;

public final class CursorDefaults {
    /** The cursor's width in dp. */
    public static final float THICKNESS = 2f;

    private CursorDefaults() {
    }
}
