package app.core;

/**
 * Composable singletons read under this name: buttonContent is the privacy notice's accept button
 * label (ScreenComposables2.privacyNoticeButton, a RowScope content lambda).
 */
public final class ModifierDefaults {
    public static final ComposableReference buttonContent = new ComposableReference(-1438720151, ScreenComposables2.privacyNoticeButton, false);

    private ModifierDefaults() {
    }
}
