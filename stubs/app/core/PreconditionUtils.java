// Stand-in for Kotlin's string helpers (kotlin.text.StringsKt), renamed and outlined by R8 in short forms; hands on to kotlin.text.
package app.core;

import java.util.List;

import kotlin.text.StringsKt;

public final class PreconditionUtils {
    private PreconditionUtils() {
    }

    /** CharSequence.contains(Char) with ignoreCase = false. */
    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean startsWith(CharSequence text, char c) {
        return StringsKt.startsWith(text, c, false);
    }

    public static boolean endsWith(CharSequence text, char c) {
        return StringsKt.endsWith(text, c, false);
    }

    /** indexOf(Char, startIndex, ignoreCase); mask bit 2 defaults startIndex to 0, bit 4 ignoreCase to false. */
    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** split(vararg Char, limit) with ignoreCase = false; mask bit 4 defaults limit to 0. */
    public static List split(CharSequence text, char[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** substringBefore(Char) with the whole string as missingDelimiterValue. */
    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** Compose's throwIllegalStateException(message) (InlineClassHelper). */
    public static void throwIllegalStateException(String message) {
        throw new IllegalStateException(message);
    }
}
