/*
 * Value key naming an offer by one string: equality compares the strings, the hash is the string's
 * hash, and toString prints Offer(key=...).
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class OfferKey implements OptionMarker {
    public final String key;

    public OfferKey(final String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(final Object other) {
        // The same instance is equal at once; otherwise the other object must be an OfferKey with
        // an equal key.
        if (this == other) {
        } else {
            final boolean b = false;
            if (!(other instanceof OfferKey)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.key, ((OfferKey) other).key)) {
                return b;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return CrossedStrings.concat(new StringBuilder("Offer(key="), this.key, ")");
    }
}
