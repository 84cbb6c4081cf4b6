/*
 * A value object for a matched term: a start offset and a length, plus English and Turkish
 * strings. equals and hashCode both use all four fields, and toString lists them in field order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TermMatch {
    public final int start;
    public final int length;
    public final String english;
    public final String turkish;

    /**
     * The parameter order (english, start, length, turkish) differs from the field order, so
     * callers must pass the English text first.
     */
    public TermMatch(String english, int i, int i2, String turkish) {
        this.start = i;
        this.length = i2;
        this.english = english;
        this.turkish = turkish;
    }

    /**
     * The strings are compared with Intrinsics.areEqual, which treats two nulls as equal.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TermMatch)) return false;
        TermMatch match = (TermMatch) other;
        return start == match.start
                && length == match.length
                && Intrinsics.areEqual(english, match.english)
                && Intrinsics.areEqual(turkish, match.turkish);
    }

    public int hashCode() {
        int _startHash = Integer.hashCode(start) * 31;
        int combined = HashUtils.combineHash(StringHelpers.hashStep(length, _startHash, 31), 31, english);
        // turkish.hashCode() is called directly, so hashing requires a non-null turkish.
        return turkish.hashCode() + combined;
    }

    public String toString() {
        return StringConcat.appendAndBuild(
                new StringBuilder("TermMatch(start=")
                        .append(start)
                        .append(", length=")
                        .append(length)
                        .append(", english=")
                        .append(english)
                        .append(", turkish="),
                turkish,
                ")");
    }
}
