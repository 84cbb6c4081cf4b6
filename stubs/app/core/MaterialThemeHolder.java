// Stand-in for Material3's MaterialTheme(colorScheme, shapes, typography, content), renamed: provides the colour
// scheme, shapes and typography to the content.
package app.core;

public final class MaterialThemeHolder {
    public static final ProvidableLocal LOCAL_SHAPES = new ProvidableLocal(() -> null);
    public static final ProvidableLocal LOCAL_TYPOGRAPHY = new ProvidableLocal(() -> null);

    private MaterialThemeHolder() {
    }

    public static void materialTheme(ColorScheme colorScheme, ShapesHolder shapes, Object typography, Object content, UiComposer composer,
            int changed) {
        composer.startGroup(-2127166334);
        LocalProviders.provide(new ProvidedValue[] {ThemeLocals.LOCAL_COLOR_SCHEME.provides(colorScheme), LOCAL_SHAPES.provides(shapes),
                LOCAL_TYPOGRAPHY.provides(typography)}, content, composer, 0);
        composer.endGroup();
    }
}
