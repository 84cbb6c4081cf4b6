// Stand-in for an R8-merged grab-bag of helpers, renamed; this file holds its Kotlin-runtime members (hands on to kotlin.text.CharsKt).
package app.core;

import kotlin.text.CharsKt;

public final class PairingUtils {
    private PairingUtils() {
    }

    /** kotlin.text's Char.isWhitespace(). */
    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }

    /** Char.isWhitespace() under the name another caller uses. */
    public static boolean isWhitespaceOrSpace(char c) {
        return CharsKt.isWhitespace(c);
    }
}
