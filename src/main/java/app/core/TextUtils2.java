package app.core;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Text comparison helpers of the screen-text and subtitle matching: containment and similarity of
 * normalised lines. (Only the members the built files call so far; the others are to be added
 * from their callers.)
 */
public final class TextUtils2 {
    /** Words shared by the matchers (filled by the callers that learn them). */
    public static final Set wordSet = Collections.synchronizedSet(new LinkedHashSet());

    private TextUtils2() {
    }

    /** Whether text contains part (both already normalised); an empty part is not contained. */
    public static boolean containsText(String text, String part) {
        return text != null && part != null && !part.isEmpty() && text.contains(part);
    }

    /** Whether a and b are alike: 1 - edit distance / longer length reaches threshold. */
    public static boolean isSimilar(String a, String b, double threshold) {
        if (a == null || b == null) {
            return false;
        }
        int longer = Math.max(a.length(), b.length());
        if (longer == 0) {
            return true;
        }
        return 1.0 - (double) editDistance(a, b) / longer >= threshold;
    }

    /**
     * The text as the matchers compare it: lower case, every run of characters that are neither
     * letters nor digits turned into one space, trimmed.
     */
    public static String normalize(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder out = new StringBuilder(text.length());
        boolean pendingSpace = false;
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            if (Character.isLetterOrDigit(cp)) {
                if (pendingSpace && out.length() > 0) {
                    out.append(' ');
                }
                pendingSpace = false;
                out.appendCodePoint(Character.toLowerCase(cp));
            } else {
                pendingSpace = true;
            }
        }
        return out.toString();
    }

    /** Whether a and b are the same text once normalised (a blank text matches nothing). */
    public static boolean matches(String a, String b) {
        String na = normalize(a);
        return !na.isEmpty() && na.equals(normalize(b));
    }

    static int editDistance(String a, String b) {
        int[] previous = new int[b.length() + 1];
        int[] current = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) {
            previous[j] = j;
        }
        for (int i = 1; i <= a.length(); i++) {
            current[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int cost = a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1;
                current[j] = Math.min(Math.min(current[j - 1] + 1, previous[j] + 1), previous[j - 1] + cost);
            }
            int[] swap = previous;
            previous = current;
            current = swap;
        }
        return previous[b.length()];
    }
}
