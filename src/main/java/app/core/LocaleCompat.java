/*
 * Thin wrappers that parse a comma-separated language-tag string into a LocaleList and apply it as
 * a TextView's text locales.
 */
package app.core;

import android.os.LocaleList;
import android.widget.TextView;

public abstract class LocaleCompat {
    public static LocaleList parseLocaleList(String languages) {
        LocaleList forLanguageTags = LocaleList.forLanguageTags(languages);
        return forLanguageTags;
    }

    public static void applyTextLocales(TextView target, LocaleList textLocales) {
        target.setTextLocales(textLocales);
    }
}
