package app.core;

/**
 * A line of the pack import summary: a label and its count.
 */
public final class CountLabels {
    private CountLabels() {
    }

    /** Shows "label: count" as one text line. */
    public static void showCountLabel(int count, int changed, String label, UiComposer composer) {
        composer.startReplaceableGroup(-1830247511);
        TextComposable.Text(label + ": " + count, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070);
        composer.endGroup(false);
    }
}
