// Stand-in for Kotlin's string helpers (kotlin.text.StringsKt), renamed and outlined by R8; hands on to kotlin.text.
package app.core;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static final Charset SHIFT_JIS_CHARSET = Charset.forName("Shift_JIS");

    private StringUtils() {
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    /** isNullOrBlank under the name some callers use. */
    public static boolean isBlankOrNull(CharSequence text) {
        return isNullOrBlank(text);
    }

    /** split(text, delimiters, limit, mask) under the name some callers use. */
    public static List maybeSplitOn(CharSequence text, char[] delimiters, int limit, int mask) {
        return split(text, delimiters, limit, mask);
    }

    public static CharSequence trimSequence(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimString(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimmed(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String trimChars(String text, char... chars) {
        return StringsKt.trim(text, chars);
    }

    public static String trimStartChars(String text, char... chars) {
        return StringsKt.trimStart(text, chars);
    }

    public static String trimEndChars(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    public static String stripTrailing(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    public static String trimTrailing(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean containsCharIn(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean containsText(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean startsWith(CharSequence text, char c) {
        return StringsKt.startsWith(text, c, false);
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static boolean startsWithChar(CharSequence text, char c) {
        return StringsKt.startsWith(text, c, false);
    }

    public static boolean endsWith(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static boolean endsWithChar(CharSequence text, char c) {
        return StringsKt.endsWith(text, c, false);
    }

    public static char firstChar(CharSequence text) {
        return StringsKt.first(text);
    }

    public static Character firstCharOrNull(CharSequence text) {
        return StringsKt.firstOrNull(text);
    }

    public static char lastChar(CharSequence text) {
        return StringsKt.last(text);
    }

    public static Character lastCharOrNull(CharSequence text) {
        return StringsKt.lastOrNull(text);
    }

    /** indexOf$default with the ignoreCase flag given and the default mask. */
    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** indexOf(text, other, startIndex, ignoreCase) with the start first. */
    public static int indexOf(int startIndex, CharSequence text, String other, boolean ignoreCase) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static int indexOfChar(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return indexOf(text, c, startIndex, ignoreCase, mask);
    }

    /** indexOf$default(text, string): the leading int is the default mask. */
    public static int findText(int mask, CharSequence text, String other) {
        return StringsKt.indexOf(text, other, 0, false);
    }

    /** lastIndexOf$default(text, c): startIndex and ignoreCase at their defaults when the mask says so. */
    public static int lastIndexOf(CharSequence text, char c, int startIndex, int mask) {
        int start = (mask & 2) != 0 ? text.length() - 1 : startIndex;
        return StringsKt.lastIndexOf(text, c, start, false);
    }

    public static boolean regionMatches(int thisOffset, int otherOffset, int length, String text, String other, boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    public static String removeFirst(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String repeat(int times, CharSequence text) {
        return StringsKt.repeat(text, times);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String replace(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    public static String replaceAll(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String replaceChar(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** split$default(text, delimiters): limit and the default mask. */
    public static List split(CharSequence text, char[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static List split(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static List splitChars(CharSequence text, char[] delimiters, int limit, int mask) {
        return split(text, delimiters, limit, mask);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringBefore(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** kotlin.text's String.takeLast(n), outlined with the count first. */
    public static String takeLast(int n, String text) {
        return StringsKt.takeLast(text, n);
    }

    /** kotlin.text's String.drop(n), outlined with the count first. */
    public static String drop(int n, String text) {
        return StringsKt.drop(text, n);
    }

    /** kotlin.text's String.dropLast(n), outlined with the count first. */
    public static String dropLast(int n, String text) {
        return StringsKt.dropLast(text, n);
    }

    public static String takeFirst(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static List chunked(int size, CharSequence text) {
        return StringsKt.chunked(text, size);
    }

    public static List wrapLines(int size, CharSequence text) {
        return StringsKt.chunked(text, size);
    }

    public static Integer toIntOrNull(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }

    public static Long parseLongOrNull(int radix, String text) {
        return StringsKt.toLongOrNull(text, radix);
    }

    /** text.lowercase(locale), with the receiver checks of the outlined form. */
    public static String lowerCase(Locale locale, String localeName, String text, Locale locale2, String message) {
        return text.toLowerCase(locale);
    }

    /** kotlin.text's String.trim(): the string without leading and trailing whitespace. */
    public static String trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text).toString();
    }

    /** kotlin.text's Appendable.appendElement (joinTo's step): the transform's result, or the element as text. */
    public static void appendElement(Appendable builder, Object element, kotlin.jvm.functions.Function1 transform) {
        try {
            if (transform != null) {
                builder.append((CharSequence) transform.invoke(element));
            } else if (element == null || element instanceof CharSequence) {
                builder.append((CharSequence) element);
            } else if (element instanceof Character) {
                builder.append((Character) element);
            } else {
                builder.append(element.toString());
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Kotlin's split on a regex, one step: adds the piece before the match and returns where the next one starts. */
    public static int addSplitPiece(java.util.regex.Matcher matcher, CharSequence input, int start, java.util.List pieces) {
        pieces.add(input.subSequence(start, matcher.start()).toString());
        return matcher.end();
    }

    /** Kotlin's split on a regex, last step: adds the rest of the input after the last match. */
    public static void addSplitTail(int start, CharSequence input, java.util.List pieces) {
        pieces.add(input.subSequence(start, input.length()).toString());
    }

    /**
     * The overlay's bidi fix for a translated line: in text holding Arabic (U+0600..U+06FF), each Latin run (a letter,
     * then letters, digits, apostrophes, spaces, dots or hyphens) is wrapped in a first-strong isolate (U+2068 ..
     * U+2069) with its trailing spaces kept outside, so it keeps its own direction. Other text is returned as is.
     */
    public static String formatText(String text) {
        boolean arabic = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ('\u0600' <= c && c < '\u0700') {
                arabic = true;
                break;
            }
        }
        if (!arabic) {
            return text;
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[A-Za-z][A-Za-z0-9'\u2019 .-]*").matcher(text);
        StringBuilder out = new StringBuilder();
        int last = 0;
        while (m.find()) {
            String run = m.group();
            int end = run.length();
            while (end > 0 && run.charAt(end - 1) == ' ') {
                end--;
            }
            out.append(text, last, m.start()).append('\u2068').append(run, 0, end).append('\u2069').append(run.substring(end));
            last = m.end();
        }
        return out.append(text.substring(last)).toString();
    }
}
