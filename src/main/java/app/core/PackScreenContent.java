package app.core;

/** Shared card bodies of the packs screen: FOOTER, the note about what comes next. */
public final class PackScreenContent {
    public static final ComposableReference FOOTER = new ComposableReference(-1, ScreenComposables2.packsNextTile, false);

    private PackScreenContent() {
    }
}
