/*
 * Wraps a single value, which may be null, in a holder whose equality, hash and string form all
 * come from that value. Two holders are equal exactly when their values are equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class AsyncTypefaceResult {
    public final Object value;

    public AsyncTypefaceResult(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (!(obj instanceof AsyncTypefaceResult)) {
            return false;
        }
        Object otherValue = ((AsyncTypefaceResult) obj).value;
        // Intrinsics.areEqual treats two nulls as equal, which matches hashCode returning 0 for a
        // null value.
        if (Intrinsics.areEqual(this.value, otherValue)) {
            equal = true;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public final String toString() {
        return "AsyncTypefaceResult(result=" + this.value + ")";
    }
}
