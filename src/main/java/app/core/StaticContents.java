package app.core;

import com.targamgi.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable contents that capture nothing, built once: the translation-pack card's "updating" body (a spinner and
 * the updating note), the main screen's round start button label, and the pairing screen's loading tile (a spinner
 * and the searching note). Each takes (scope, composer, changed).
 */
public final class StaticContents {
    /** The pack card while the packs sync: spinner and "updating". */
    public static final ComposableReference syncing = new ComposableReference(-1300478554, (Function3) (scope, composer, changed) -> {
        busy(R.string.packs_updating, (UiComposer) composer);
        return Unit.INSTANCE;
    }, false);

    /** The round start button's label. */
    public static final ComposableReference buttonContent = new ComposableReference(-1276184265, (Function3) (scope, composer, changed) -> {
        UiComposer c = (UiComposer) composer;
        Widgets.note(StringResources.stringResource(R.string.start, c), 0L, c, 0, 2);
        return Unit.INSTANCE;
    }, false);

    /** The pairing screen's tile while the search for TVs runs. */
    public static final ComposableReference LOADING_TILE = new ComposableReference(2083665974, (Function3) (scope, composer, changed) -> {
        busy(R.string.pair_searching, (UiComposer) composer);
        return Unit.INSTANCE;
    }, false);

    private StaticContents() {
    }

    /** A row with a spinner and the note text. */
    private static void busy(int textId, UiComposer composer) {
        String text = StringResources.stringResource(textId, composer);
        ButtonLayoutFactory.layout(composer, ModifierCompanion.INSTANCE, new ButtonLayout(false, Arrangement2.spacedBy(12f), Alignments.MIDDLE), () -> {
            Indicators.spinner(null, 0L, 2f, 0L, 0, composer, 0, 1);
            Widgets.note(text, 0L, composer, 0, 2);
        });
    }
}
