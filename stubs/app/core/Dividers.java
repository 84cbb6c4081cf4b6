// Stand-in for Compose material3's DividerKt (HorizontalDivider), renamed: a thin empty layout node.
package app.core;

public final class Dividers {
    private Dividers() {
    }

    /** HorizontalDivider(modifier, thickness, color); thickness 0 means the default 1 dp. */
    public static void HorizontalDivider(Modifier modifier, float thickness, long color, UiComposer composer, int changed) {
        Modifier base = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        BoxLayouts.box(androidx.compose.foundation.layout.c.b(base.then(androidx.compose.foundation.layout.c.a),
                thickness > 0f ? thickness : 1f), composer, changed);
    }
}
