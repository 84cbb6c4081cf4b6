// Stand-in for AppCompat's application-locale lookup, renamed: the current locale's language tag, or null.
package app.core;

import java.util.Locale;

public final class LanguageTagProvider {
    private LanguageTagProvider() {
    }

    public static String current() {
        Locale locale = Locale.getDefault();
        return locale == null ? null : locale.toLanguageTag();
    }
}
