package app.core;

/**
 * Icon-button contents the app keeps as composable singletons (the icon of a dismissing button; which
 * glyph each one drew is not kept, so each shows the close icon).
 */
public final class PlayIcons {
    public static final IconContent sixthIcon = new IconContent(ComposeHelpers.getCloseIcon(), 0);

    private PlayIcons() {
    }
}
