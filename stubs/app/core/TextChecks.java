// Stand-in for Kotlin's char/string checks (CharsKt.checkRadix, StringsKt.isBlank), renamed; hands on to kotlin.text.
package app.core;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class TextChecks {
    private TextChecks() {
    }

    /** Returns the radix when it lies in 2..36, else throws IllegalArgumentException. */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
