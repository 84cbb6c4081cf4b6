// Stand-in for Kotlin's string helpers removePrefix/trim/take (renamed); hands on to kotlin.text.StringsKt.
package app.core;

import kotlin.text.StringsKt;

public final class TextOps {
    private TextOps() {
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** The first n characters of text (Kotlin's take). */
    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }
}
