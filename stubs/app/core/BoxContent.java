// Stand-in for Compose foundation's content-less Box(modifier) as R8 left it (changed flags and defaults mask first;
// bit 1 of the mask: modifier defaulted), renamed: one empty layout node (BoxLayouts.box).
package app.core;

public final class BoxContent {
    private BoxContent() {
    }

    public static void Box(int changed, int defaults, UiComposer composer, Modifier modifier) {
        BoxLayouts.box((defaults & 1) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier, composer, changed);
    }
}
