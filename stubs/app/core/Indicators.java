// Stand-in for material3's CircularProgressIndicator, renamed: a node that says it is busy.
package app.core;

public final class Indicators {
    private Indicators() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). defaults bit 0: modifier left out. */
    public static void spinner(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, UiComposer composer, int changed,
            int defaults) {
        Modifier base = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        SemanticsElement busy = new SemanticsElement();
        busy.role = "ProgressIndicator";
        composer.startGroup(-1104521930);
        ButtonLayoutFactory.layout(composer, base.then(busy), null, null);
        composer.endGroup();
    }
}
