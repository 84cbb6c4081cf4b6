// Stand-in for the step of Kotlin's Regex.split / CharSequence.split that R8 pulled out, renamed: the piece before
// each match, then the tail after the last one (pieces as Strings).
package app.core;

import java.util.List;
import java.util.regex.Matcher;

public final class MatcherSplitter {
    private MatcherSplitter() {
    }

    /** Adds input[lastEnd, match start) and returns the match end (the next piece's start). */
    public static int addSegmentBefore(Matcher matcher, CharSequence input, int lastEnd, List pieces) {
        pieces.add(input.subSequence(lastEnd, matcher.start()).toString());
        return matcher.end();
    }

    /** Adds input[lastEnd, end). */
    public static void addTail(int lastEnd, CharSequence input, List pieces) {
        pieces.add(input.subSequence(lastEnd, input.length()).toString());
    }
}
