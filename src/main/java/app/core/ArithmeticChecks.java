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

    /** Compose's changedToUp: the pointer went up in this change and nobody consumed it. */
    public static boolean changedToUp(PointerSample change) {
        return ArrayBuilders.changedToUp(change);
    }

    /**
     * Compose's PointerInputChange.isOutOfBounds(size, extendedTouchPadding): whether the pointer lies outside a node
     * of size (IntSize, packed ints) grown by the touch padding (Size, packed floats) on each side; the padding counts
     * for touch pointers only.
     */
    public static boolean isOutOfBounds(PointerSample change, long size, long extendedTouchPadding) {
        float x = Float.intBitsToFloat((int) (change.position >> 32));
        float y = Float.intBitsToFloat((int) change.position);
        boolean touch = change.type == 0 || change.type == 1;
        float padX = touch ? Float.intBitsToFloat((int) (extendedTouchPadding >> 32)) : 0f;
        float padY = touch ? Float.intBitsToFloat((int) extendedTouchPadding) : 0f;
        int width = (int) (size >> 32);
        int height = (int) size;
        return x < -padX || x > width + padX || y < -padY || y > height + padY;
    }

    /** A one-command edit list (listOf(command)), as a text field applies it. */
    public static java.util.List wrap(EditCommand command) {
        return java.util.Collections.singletonList(command);
    }

    /** Icons.Filled.Delete: the extras tile's remove button. */
    public static StyleKey createStyleKey() {
        return AppIcons.removeIcon();
    }

    /** currentValueOf(local) for a modifier node: the stand-in provides none to nodes, so the local's default. */
    public static Object readLocal(ModifierNode node, ProvidableLocal local) {
        return local.getDefaultValue();
    }
}
