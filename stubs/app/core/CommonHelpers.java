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

    /**
     * consumeUntilUp(scope) as a suspend function of the renamed coroutine library (ContinuationImpl2 is its frame):
     * runs on the Kotlin side for the caller and hands back Unit or COROUTINE_SUSPENDED. The frame's own resume path
     * (scope null, read back from the frame) is not used: the work never suspends through that frame.
     */
    public static Object continueSuspend(ContinuationContext scope, ContextEmitter continuation) {
        if (scope == null) {
            throw new IllegalStateException("consumeUntilUp resumed through its frame; it runs on the Kotlin side");
        }
        return scope.consumeUntilUp(continuation);
    }
}
