// Stand-in for Compose UI's CompositionLocalsKt (LocalDensity, LocalLayoutDirection ...), renamed. ComposeHost
// provides them for its composition; the defaults serve content composed elsewhere.
package app.core;

public final class CompositionLocals {
    /** A Density. */
    public static final ProvidableLocal LOCAL_DENSITY = new ProvidableLocal(() -> Density.of(1f, 1f));
    /** A LayoutDirection. */
    public static final ProvidableLocal LOCAL_LAYOUT_DIRECTION = new ProvidableLocal(() -> LayoutDirection.Ltr);
    public static final ProvidableLocal LAYOUT_DIRECTION = LOCAL_LAYOUT_DIRECTION;
    public static final ProvidableLocal layoutDirection = LOCAL_LAYOUT_DIRECTION;
    /** LocalWindowInfo's isWindowFocused: the host's window has the focus while it shows the composition. */
    public static final ProvidableLocal LOCAL_WINDOW_FOCUSED = new ProvidableLocal(() -> Boolean.TRUE);

    private CompositionLocals() {
    }

    /** LocalClipboardManager, LocalHapticFeedback and LocalTextToolbar (the host provides the clipboard of its context). */
    public static final ProvidableLocal LOCAL_CLIPBOARD_MANAGER = new ProvidableLocal(() -> new ClipboardHost(null));
    public static final ProvidableLocal LOCAL_HAPTIC_FEEDBACK = new ProvidableLocal(HapticFeedback::new);
    public static final ProvidableLocal LOCAL_TEXT_TOOLBAR = new ProvidableLocal(TextToolbar::new);
}
