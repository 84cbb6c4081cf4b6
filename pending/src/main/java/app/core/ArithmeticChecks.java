package app.core;

import android.content.SharedPreferences;

import java.util.Locale;

/**
 * Helpers the settings screens call by this name: picking the translation engine, and the subtitle-colour
 * choice chip. (Other callers' members of this name are added beside these.)
 */
public final class ArithmeticChecks {
    private ArithmeticChecks() {
    }

    /** Shows engine in the engine tile's state at once and saves it as the "engine" setting. */
    public static void setEngine(SettingsStore store, MutableValue state, EngineKind engine) {
        state.setValue(engine);
        ((SharedPreferences) store.prefs).edit().putString("engine", engine.name()).apply();
    }

    /** One selectable chip of the subtitle-colour row: the colour's name, selected when it is the saved one. */
    public static void colorChoice(TextColor option, boolean selected, Clock onClick, UiComposer composer, int changed) {
        composer.startGroup(-1304002455);
        String label = option.name().charAt(0) + option.name().substring(1).toLowerCase(Locale.ROOT);
        ButtonLayoutFactory.layout(composer,
                ModifierCompanion.INSTANCE.then(SemanticsElement.selectable(selected, true, "RadioButton", onClick)),
                new ButtonLayout(false, Arrangement2.Center, Alignments.MIDDLE),
                () -> TextComposable.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null,
                        composer, 0, 0, 0));
        composer.endGroup();
    }
}
