// Stand-in for Kotlin's CharSequence.contains(other, ignoreCase), renamed; hands on to kotlin.text.
package app.core;

public final class TextMatching {
    private TextMatching() {
    }

    public static boolean matches(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsIgnoreCase(CharSequence text, CharSequence other, boolean ignoreCase) {
        return matches(text, other, ignoreCase);
    }
}
