// Stand-in for Compose foundation's ScrollKt pieces, renamed: DEFAULT is the clip/scroll-container modifier that
// verticalScroll puts before the scrollable; nothing is clipped here.
package app.core;

public final class ScrollModifiers {
    public static final Modifier DEFAULT = ModifierCompanion.INSTANCE;

    private ScrollModifiers() {
    }
}
