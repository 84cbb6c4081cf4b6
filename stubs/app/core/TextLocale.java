// Stand-in for Compose UI text's intl Locale, renamed: a text locale over the platform java.util.Locale (a is the
// name callers read it by).
package app.core;

public final class TextLocale {
    public final java.util.Locale platformLocale;
    /** platformLocale under the name callers read it by. */
    public final java.util.Locale a;

    public TextLocale(java.util.Locale platformLocale) {
        this.platformLocale = platformLocale;
        this.a = platformLocale;
    }

    /** Locale(languageTag). */
    public static TextLocale forLanguageTag(String languageTag) {
        return new TextLocale(java.util.Locale.forLanguageTag(languageTag));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextLocale && ((TextLocale) other).platformLocale.equals(platformLocale);
    }

    @Override
    public int hashCode() {
        return platformLocale.hashCode();
    }

    @Override
    public String toString() {
        return platformLocale.toLanguageTag();
    }
}
