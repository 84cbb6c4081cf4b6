/*
 * Holds a title text together with a names value, and compares and hashes by both.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProtectedTitle {
    public final String text;
    public final Object names;

    public ProtectedTitle(String str, List list) {
        // Only text is null-checked; names must be non-null, because equals and hashCode call
        // methods on it.
        Intrinsics.checkNotNullParameter(str, "text");
        this.text = str;
        this.names = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtectedTitle)) {
            return false;
        }
        ProtectedTitle other = (ProtectedTitle) obj;
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        return this.names.equals(other.names);
    }

    public final int hashCode() {
        // Combines the hashes as 31 × text hash + names hash, so hashes 2 and 5 give 67.
        int hashCode = this.text.hashCode() * 31;
        return this.names.hashCode() + hashCode;
    }

    public final String toString() {
        return "Protected(text=" + this.text + ", names=" + this.names + ")";
    }
}
