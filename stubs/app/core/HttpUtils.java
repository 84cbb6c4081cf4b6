// Stand-in for OkHttp's internal string helpers (Util.kt), renamed: delimiter search, trimmed substrings,
// quiet close and the client's name.
package app.core;

import java.io.Closeable;

public final class HttpUtils {
    public static final String CLIENT_NAME = "okhttp";

    private HttpUtils() {
    }

    /** OkHttp's delimiterOffset(delimiters, start, end) with Kotlin's default mask: bit 2 set means end = length. */
    public static int delimiterIndex(String text, char delimiter, int start, int end, int mask) {
        if ((mask & 4) != 0) {
            end = text.length();
        }
        return indexOf(text, delimiter, start, end);
    }

    /** The first index of delimiter in [start, end), or end. */
    public static int indexOf(String text, char delimiter, int start, int end) {
        for (int i = start; i < end; i++) {
            if (text.charAt(i) == delimiter) {
                return i;
            }
        }
        return end;
    }

    /** OkHttp's trimSubstring: text[start, end) without leading and trailing ASCII whitespace. */
    public static String substring(int start, int end, String text) {
        while (start < end && isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.substring(start, end);
    }

    private static boolean isWhitespace(char c) {
        return c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ';
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
            // quiet
        }
    }
}
