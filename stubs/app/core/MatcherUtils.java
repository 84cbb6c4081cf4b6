// Stand-in for Kotlin's Regex/CharSequence split internals (StringsKt__StringsKt.split over a Matcher), renamed:
// the pieces between matches are added one by one.
package app.core;

import java.util.List;
import java.util.regex.Matcher;

public final class MatcherUtils {
    private MatcherUtils() {
    }

    /** Adds the text from position to the current match's start; returns where the next piece starts. */
    public static int addSegment(Matcher matcher, CharSequence text, int position, List segments) {
        segments.add(text.subSequence(position, matcher.start()).toString());
        return matcher.end();
    }

    /** Adds the rest of the text from position. */
    public static void addTail(int position, CharSequence text, List segments) {
        segments.add(text.subSequence(position, text.length()).toString());
    }

    /** An outlined data-class hash step R8 put here: (hash + value) * multiplier. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** An outlined data-class hash step R8 put here: (hash + value) * multiplier. */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
