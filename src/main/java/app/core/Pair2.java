/*
 * Holds two values in final fields and compares them by both components, with null-safe equality
 * through Intrinsics.areEqual and a matching hash.
 */
package app.core;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Pair2 implements Serializable {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Pair2)) {
            return false;
        } else {
            Pair2 other = (Pair2)obj;
            // The second components are compared only when the first ones match.
            if (!Intrinsics.areEqual(this.first, other.first)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.second, other.second);
            }
        }
    }

    public int hashCode() {
        Object value = this.first;
        int secondHash = 0;
        int result;
        if (value == null) {
            result = 0;
        } else {
            result = value.hashCode();
        }

        // The hash is 31 * hash(first) + hash(second), with null counting as 0; for example, a
        // null first and a second hashing to 5 give 5.
        result *= 31;
        value = this.second;
        if (value != null) {
            secondHash = value.hashCode();
        }

        return result + secondHash;
    }

    public String toString() {
        // Renders as "(first, second)", with a null component shown as null.
        return "(" + this.first + ", " + this.second + ")";
    }
}
