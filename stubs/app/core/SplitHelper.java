// Stand-in for the loop inside Kotlin's Regex.split / CharSequence.split, renamed: adds the text before each
// match, then the remainder after the last match.
package app.core;

import java.util.List;
import java.util.regex.Matcher;

public final class SplitHelper {
    private SplitHelper() {
    }

    /** Adds input[lastIndex, match start) to parts; returns the match end (the next lastIndex). */
    public static int addPart(Matcher matcher, CharSequence input, int lastIndex, List parts) {
        parts.add(input.subSequence(lastIndex, matcher.start()).toString());
        return matcher.end();
    }

    /** Adds input[lastIndex, end) to parts. */
    public static void addRemainder(int lastIndex, CharSequence input, List parts) {
        parts.add(input.subSequence(lastIndex, input.length()).toString());
    }

    /** Same as addPart (the name some callers use). */
    public static int appendPart(Matcher matcher, CharSequence input, int lastIndex, List parts) {
        return addPart(matcher, input, lastIndex, parts);
    }

    /** Same as addRemainder. */
    public static void appendTail(int lastIndex, CharSequence input, List parts) {
        addRemainder(lastIndex, input, parts);
    }
}
