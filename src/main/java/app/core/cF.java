/*
 * Turns a TextLocaleList into an Android LocaleList by collecting the Locale held in each element,
 * in list order. a wraps that list in a LocaleSpan, and b sets it as the text locales of a
 * TextPaint.
 */
package app.core;

import android.os.LocaleList;
import android.text.TextPaint;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;
import kotlin.collections.CollectionsKt;

public final class cF {
    public static final cF a = new cF();

    public final Object a(final TextLocaleList localeKeys) {
        final Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(localeKeys, 10));
        for (final Object localeKey : localeKeys) {
            collection.add(((TextLocale) localeKey).a);
        }
        final Locale[] array = (Locale[]) collection.toArray(new Locale[0]);
        return new LocaleSpan(new LocaleList(Arrays.copyOf(array, array.length)));
    }

    public final void b(final TextPaint textTarget, final TextLocaleList localeKeys) {
        final Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(localeKeys, 10));
        for (final Object localeKey : localeKeys) {
            collection.add(((TextLocale) localeKey).a);
        }
        final Locale[] array = (Locale[]) collection.toArray(new Locale[0]);
        // setTextLocales replaces all of the paint's locales with this list, and the first entry
        // has the highest priority.
        textTarget.setTextLocales(new LocaleList(Arrays.copyOf(array, array.length)));
    }
}
