// Stand-in for Compose UI text's intl LocaleList, renamed: an ordered list of text locales (TextLocale).
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Only Iterable here, with size and get added, whereas Compose's LocaleList is a full Collection
 * of locales with isEmpty, contains and the rest.
 */
public final class TextLocaleList implements Iterable<Object> {
    public final List<TextLocale> localeList;

    public TextLocaleList(List<TextLocale> localeList) {
        this.localeList = Collections.unmodifiableList(new ArrayList<>(localeList));
    }

    /** LocaleList.current: the default locales of the device. */
    public static TextLocaleList current() {
        android.os.LocaleList platform = android.os.LocaleList.getDefault();
        List<TextLocale> locales = new ArrayList<>();
        for (int i = 0; i < platform.size(); i++) {
            locales.add(new TextLocale(platform.get(i)));
        }
        return new TextLocaleList(locales);
    }

    public int size() {
        return localeList.size();
    }

    public TextLocale get(int index) {
        return localeList.get(index);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        return (Iterator<Object>) (Iterator<?>) localeList.iterator();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextLocaleList && ((TextLocaleList) other).localeList.equals(localeList);
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public String toString() {
        return "LocaleList(localeList=" + localeList + ")";
    }
}
