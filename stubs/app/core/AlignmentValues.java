// Stand-in for foundation-layout's IntrinsicSize values as the renamed callers pass them to a.h (height(intrinsicSize)).
package app.core;

public final class AlignmentValues {
    /** IntrinsicSize.Min. */
    public static final Object CENTER_ALIGN = "Min";
    /** IntrinsicSize.Max. */
    public static final Object END_ALIGN = "Max";

    private AlignmentValues() {
    }

    /**
     * Material3's AlertDialog as its restart lambda (SurfaceRenderer) calls it, renamed: onDismissRequest,
     * confirmButton, modifier, dismissButton, icon, title, text, shape, the four colours, tonalElevation, properties;
     * hands on to Widgets.AlertDialog.
     */
    public static void draw(kotlin.jvm.functions.Function0 onDismissRequest, Object confirmButton, Modifier modifier,
            Object dismissButton, Object icon, Object title, Object text, Object shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation, Object properties,
            UiComposer composer, int changed, int changed1) {
        Widgets.AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, changed, changed1, 0);
    }
}
