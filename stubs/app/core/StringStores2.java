// Stand-in for the renamed string-cache key helper: joins its parts with the given separator.
package app.core;

public final class StringStores2 {
    private StringStores2() {
    }

    /** first + separator-free join of the parts: prefix, language, middle, text. */
    public static String buildKey(String prefix, String language, String middle, String text) {
        return prefix + language + middle + text;
    }
}
