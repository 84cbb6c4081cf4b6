// Stand-in for Compose material-ripple's LocalRippleTheme, renamed: the composition local of the ripple theme
// (MeasureSpec), the debug theme (ThemeDependentValue.SECOND_VARIANT, ProviderFactory2 id 3) by default.
package app.core;

public final class MeasureSpecLocal {
    public static final ProvidableLocal instance = new ProvidableLocal(ProviderFactory2.FACTORY_3);

    private MeasureSpecLocal() {
    }
}
