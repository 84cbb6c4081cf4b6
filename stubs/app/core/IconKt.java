// Stand-in for Compose material3's IconKt (Icon), renamed: one empty layout node, named by its content
// description when it has one.
package app.core;

public final class IconKt {
    private IconKt() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults). */
    public static void icon(Object imageVector, String contentDescription, Modifier modifier, long tint, UiComposer composer,
            int changed, int defaults) {
        Modifier base = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        if (contentDescription != null) {
            base = base.then(SemanticsElement.description(contentDescription));
        }
        BoxLayouts.box(base, composer, 0);
    }
}
