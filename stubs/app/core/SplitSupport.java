// Stand-in for Kotlin's regex split helper (renamed): the pieces of text between matches.
package app.core;

import java.util.List;
import java.util.regex.Matcher;

public final class SplitSupport {
    private SplitSupport() {
    }

    /** Adds the piece from start up to the current match and returns where the next piece starts. */
    public static int addUntilMatch(Matcher matcher, CharSequence text, int start, List found) {
        found.add(text.subSequence(start, matcher.start()).toString());
        return matcher.end();
    }

    /** Adds the piece after the last match. */
    public static void addRemainder(int start, CharSequence text, List found) {
        found.add(text.subSequence(start, text.length()).toString());
    }
}
