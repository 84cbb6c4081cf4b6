/*
 * Wraps an int text-direction code and compares two directions by that code alone. toString gives
 * a readable name: 1 to 5 map to Ltr, Rtl, Content, ContentOrLtr and ContentOrRtl,
 * Integer.MIN_VALUE maps to Unspecified, and any other value to Invalid.
 */
package app.core;

public final class TextDirection {
    public final int value;

    public static final boolean isEqual(final int n, final int n2) {
        boolean b;
        if (n == n2) {
            b = true;
        }
        else {
            b = false;
        }
        return b;
    }

    /**
     * Example: toName(2) returns "Rtl", while toName(0) or toName(6) falls through every test and
     * returns "Invalid".
     */
    public static String toName(final int n) {
        String s2;
        if (isEqual(n, 1)) {
            s2 = "Ltr";
        }
        else if (isEqual(n, 2)) {
            s2 = "Rtl";
        }
        else if (isEqual(n, 3)) {
            s2 = "Content";
        }
        else if (isEqual(n, 4)) {
            s2 = "ContentOrLtr";
        }
        else if (isEqual(n, 5)) {
            s2 = "ContentOrRtl";
        }
        else if (isEqual(n, Integer.MIN_VALUE)) {
            s2 = "Unspecified";
        }
        else {
            s2 = "Invalid";
        }
        return s2;
    }

    @Override
    public final boolean equals(final Object o) {
        // Two instances are equal when their codes match, which is consistent with hashCode
        // hashing the same int.
        return o instanceof TextDirection && this.value == ((TextDirection)o).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toName(this.value);
    }

    public TextDirection(final int n) {
        this.value = n;
    }
}
