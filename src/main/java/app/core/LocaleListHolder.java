/*
 * Wraps an Android LocaleList as a value: two holders are equal when their lists are equal, and
 * hashing and text come straight from the list.
 */
package app.core;

import android.os.LocaleList;

public final class LocaleListHolder {

    public final LocaleList locales;

    public LocaleListHolder(LocaleList localeList) {
        this.locales = localeList;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof LocaleListHolder && this.locales.equals(((LocaleListHolder) obj).locales);
    }

    @Override
    public final int hashCode() {
        return this.locales.hashCode();
    }

    @Override
    public final String toString() {
        return this.locales.toString();
    }
}
