package app.core;

/** The app's arrow icons. */
public final class ArrowIcons {
    /** The back arrows of icon buttons (composable singletons; the glyph is not kept, so no path is drawn). */
    public static final IconContent firstIcon = new IconContent(null, 0);
    public static final IconContent secondIcon = new IconContent(null, 0);

    private ArrowIcons() {
    }

    /** The chevron at the end of a clickable row: a small icon node marked "chevron" for the screen listing. */
    public static void chevronEnd(int changed, UiComposer composer) {
        composer.startReplaceGroup(-1043829741);
        CachedPainters.box(androidx.compose.foundation.layout.c.g(ModifierCompanion.INSTANCE, 24f), composer, 0);
        composer.end(false);
    }
}
