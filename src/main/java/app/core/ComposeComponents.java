/*
 * Builds the picture-in-picture subtitle column inside one replace group, and passes composed
 * modifiers on to ModifierMaterializer for expansion.
 */
package app.core;

import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Composables of the main activity's picture-in-picture window.
 */
public final class ComposeComponents {
    private ComposeComponents() {
    }

    /** In picture-in-picture only the subtitles show: the previous line (when kept) above the current one. */
    public static void PipContent(LiveStatus status, UiComposer composer, int changed) {
        // The replace group opened here is closed by composer.end(false) after the column, so the
        // two calls must stay paired.
        composer.startReplaceGroup(-1932466870);
        ButtonLayoutFactory.column(ModifierCompanion.INSTANCE, Arrangement2.spacedBy(4f), Alignments.START, (Function0) () -> {
            // The previous line shows only when it is non-null, non-empty and the stackPrevious
            // preference (default true) is on; the null check comes first so isEmpty is never
            // called on null.
            if (status.previous != null && !status.previous.isEmpty()
                    && ((SharedPreferences) AppState.getSettings().prefs).getBoolean("stackPrevious", true)) {
                TextComposable.Text(status.previous, null, ColorTokens.bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, TextStyleSet.bodyStyle, composer, 0, 0, 65530);
            }
            // The current line uses the accent colour and title style, below the body-coloured
            // previous line.
            if (status.current != null && !status.current.isEmpty()) {
                TextComposable.Text(status.current, null, ColorTokens.accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, TextStyleSet.titleStyle, composer, 0, 0, 65530);
            }
            return Unit.INSTANCE;
        }, composer);
        composer.end(false);
    }

    /** Composer.materialize(modifier): composed modifier elements expanded. */
    public static Modifier materializeModifier(UiComposer composer, Modifier modifier) {
        return ModifierMaterializer.materializeModifier(composer, modifier);
    }
}
