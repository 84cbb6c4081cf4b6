// Stand-in for Kotlin's string concatenation of index messages, renamed: prefix + first + separator + second.
package app.core;

public final class Messages {
    private Messages() {
    }

    public static String indexMessage(String prefix, int first, int second, String separator) {
        return prefix + first + separator + second;
    }
}
