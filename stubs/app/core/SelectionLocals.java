// Stand-in for Compose foundation's LocalTextSelectionColors, renamed (default: the library's blue handles).
package app.core;

public final class SelectionLocals {
    public static final ProvidableLocal LOCAL = new ProvidableLocal(
            () -> new SelectionColors(ColorUtils.fromArgb(0xFF4286F4L), ColorUtils.fromArgb(0x664286F4L)));

    private SelectionLocals() {
    }
}
