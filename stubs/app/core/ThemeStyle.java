// Stand-in for a renamed style holder built from a value provider (ThemeDefaults.defaultStyle); hands out the
// provider's value.
package app.core;

import kotlin.jvm.functions.Function0;

public final class ThemeStyle {
    public final Function0 provider;

    public ThemeStyle(Function0 provider) {
        this.provider = provider;
    }

    public Object getValue() {
        return provider.invoke();
    }
}
