/*
 * Wraps a Locale so that equality, hashing and printing all go through its BCP 47 language tag;
 * two Locale objects with the same tag act as one key in maps and sets.
 */
package app.core;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleKey {
    public final Locale locale;

    public LocaleKey(final Locale locale) {
        this.locale = locale;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == null) return false;
        if (!(other instanceof LocaleKey)) return false;

        if (this == other) {
            return true;
        }

        final String thisTag = this.locale.toLanguageTag();
        final String otherTag = ((LocaleKey) other).locale.toLanguageTag();
        return Intrinsics.areEqual(thisTag, otherTag);
    }

    @Override
    public final int hashCode() {
        // Hashes the same tag that equals compares, so equal keys always hash alike.
        return this.locale.toLanguageTag().hashCode();
    }

    @Override
    public final String toString() {
        return this.locale.toLanguageTag();
    }
}
