// Stand-in for Material3's ButtonDefaults, renamed: ContentPadding and buttonColors(...); unspecified colours (16)
// take the scheme's primary / onPrimary and their disabled forms.
package app.core;

public final class ButtonDefaults {
    public static final ButtonPadding CONTENT_PADDING = new ButtonPadding(24f, 8f, 24f, 8f);

    private ButtonDefaults() {
    }

    /** buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor); defaults bits 4, 8. */
    public static ButtonColors buttonColors(long container, long content, long disabledContainer, long disabledContent, UiComposer composer,
            int defaults) {
        ColorScheme scheme = (ColorScheme) composer.consume(ThemeLocals.LOCAL_COLOR_SCHEME);
        long c = container != ColorDefaults.UNSPECIFIED ? container : scheme.primary;
        long t = content != ColorDefaults.UNSPECIFIED ? content : scheme.onPrimary;
        long dc = (defaults & 4) == 0 && disabledContainer != ColorDefaults.UNSPECIFIED ? disabledContainer
                : ColorDefaults.withAlpha(0.12f, scheme.onSurface);
        long dt = (defaults & 8) == 0 && disabledContent != ColorDefaults.UNSPECIFIED ? disabledContent
                : ColorDefaults.withAlpha(0.38f, scheme.onSurface);
        return new ButtonColors(c, t, dc, dt);
    }
}
