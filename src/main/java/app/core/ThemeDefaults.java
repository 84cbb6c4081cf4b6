/*
 * Builds one shared ThemeStyle from the null default provider when the class loads.
 */
package app.core;

public abstract class ThemeDefaults {
    public static final ThemeStyle defaultStyle;

    static {
        DefaultProvider defaultProvider = DefaultProvider.nullProvider;
        defaultStyle = new ThemeStyle(defaultProvider);
    }
}
