package app.core;

import kotlin.jvm.functions.Function0;

/** The settings screen's rows. */
public final class SettingsRows {
    private SettingsRows() {
    }

    /**
     * A row that opens a settings page: the title, its current value under it (null: none), trailing content
     * and a chevron; tapping it runs onClick. defaults bit 2: value left out, bit 8: trailing left out.
     */
    public static void navigationItem(String title, String value, Function0 onClick, ComposableReference trailing, UiComposer composer,
            int changed, int defaults) {
        ThemeComponentsKt.settingsRow(title, value, onClick, trailing, composer, changed, defaults);
    }
}
