package app.core;

/**
 * The app theme's content colour, as the root theme wrapper (ThemedContent2) provides it to everything inside:
 * foreground is the text colour on the app background. token is the holder's class-init marker the wrapper reads.
 */
public final class ThemeColors {
    public static final int token = 0;
    public static final long foreground = ColorTokens.onBackground;

    private ThemeColors() {
    }
}
