package app.core;

/**
 * The app's theme: every screen composes inside it. The app's colours, type and spacing are its
 * own tokens (ColorTokens, TextStyleSet, ThemeTokens) that the screens read directly, so the theme
 * only opens its group and composes the content.
 */
public final class Launcher {
    private Launcher() {
    }

    /** AppTheme { content }: content is a (composer, changed) composable. */
    public static void AppTheme(ComposableReference content, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1264338713);
        content.invoke(composer, changed & 0xe);
        composer.end(false);
    }
}
