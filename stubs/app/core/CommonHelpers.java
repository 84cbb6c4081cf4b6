// Stand-in for a renamed grab-bag of small Kotlin runtime helpers (regex split pieces, hash mixing); hands on to the JDK.
package app.core;

import java.util.List;
import java.util.regex.Matcher;

public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** One step of Kotlin's Regex.split: adds input[start, match start) to parts and returns the match end. */
    public static int addSplitPart(Matcher matcher, CharSequence input, int start, List parts) {
        parts.add(input.subSequence(start, matcher.start()).toString());
        return matcher.end();
    }

    /** Last step of Kotlin's Regex.split: adds input[start, end) to parts. */
    public static void addSplitTail(int start, CharSequence input, List parts) {
        parts.add(input.subSequence(start, input.length()).toString());
    }

    /** Data-class hash step: (value's hash + acc) * factor. */
    public static int hashFloat(float value, int acc, int factor) {
        return (Float.hashCode(value) + acc) * factor;
    }
}
