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

    /**
     * CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) under the name the packs import
     * screen reaches it by (shown while the import runs); hands on to Indicators.spinner.
     */
    public static void create(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, UiComposer composer,
            int changed, int defaults) {
        Indicators.spinner(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}
