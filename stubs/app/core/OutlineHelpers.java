// Stand-in for R8's ExternalSyntheticOutline helpers, renamed: small shared string builders; hands on to the JDK.
package app.core;

import java.util.Locale;

public final class OutlineHelpers {
    private OutlineHelpers() {
    }

    /** Lower-cases text in locale; the other arguments are the null-check names R8 folded in. */
    public static String lowerCaseChecked(Locale checked, String checkedName, String text, Locale locale, String expression) {
        return text.toLowerCase(locale);
    }

    /** Appends the float and the closing char, then builds the string. */
    public static String appendFloatAndClose(StringBuilder builder, float value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
