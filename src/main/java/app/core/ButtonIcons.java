package app.core;

/**
 * Icon-button contents the app keeps as composable singletons (the icon of a dismissing button; which
 * glyph each one drew is not kept, so each shows the close icon).
 */
public final class ButtonIcons {
    public static final IconContent secondIcon = new IconContent(ComposeHelpers.getCloseIcon(), 0);
    public static final IconContent seventhIcon = new IconContent(ComposeHelpers.getCloseIcon(), 0);

    private ButtonIcons() {
    }
}
