package app.core;

import java.util.ArrayList;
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

    /** Whether c is a digit (the check CaptionFormatter counts a token's special characters with). */
    public static boolean isDigitChar(char c) {
        return Character.isDigit(c);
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

    /** The shared set as the source matchers read it (the same set as wordSet). */
    public static final Set sources = wordSet;

    /** Whether two lines are the same source line: equal once normalised, or one holds the other as whole words. */
    public static boolean isSameSource(String a, String b) {
        return matches(a, b) || containsPhrase(a, b) || containsPhrase(b, a);
    }

    /** Whether a is a strict part of b: b holds a as whole words and they are not the same line. */
    public static boolean isSubSource(String a, String b) {
        return containsPhrase(b, a) && !matches(a, b);
    }

    /** The common-words set the tracker reads (the same shared set as wordSet). */
    public static final Set stopWords = wordSet;

    /** The words of an already normalised text, split at spaces (empty pieces dropped). */
    public static ArrayList tokenize(String text) {
        ArrayList tokens = new ArrayList();
        if (text == null) {
            return tokens;
        }
        for (String piece : text.split(" ")) {
            if (!piece.isEmpty()) {
                tokens.add(piece);
            }
        }
        return tokens;
    }

    /** Whether text holds phrase as whole words, once both are normalised (an empty phrase is not held). */
    public static boolean containsPhrase(String text, String phrase) {
        String t = normalize(text);
        String p = normalize(phrase);
        return !p.isEmpty() && (" " + t + " ").contains(" " + p + " ");
    }

    /** Whether a and b are the same text once normalised (same as matches). */
    public static boolean isDuplicate(String a, String b) {
        return matches(a, b);
    }

    /** Whether the normalised a occurs inside the normalised b (an empty a does not). */
    public static boolean isSubstring(String a, String b) {
        String na = normalize(a);
        return !na.isEmpty() && normalize(b).contains(na);
    }

    /** Shared tokens (each counted once per occurrence) over the longer list's size; 0 when both are empty. */
    public static double overlapRatio(ArrayList a, ArrayList b) {
        int longer = Math.max(a.size(), b.size());
        if (longer == 0) {
            return 0.0;
        }
        ArrayList remaining = new ArrayList(b);
        int shared = 0;
        for (Object token : a) {
            if (remaining.remove(token)) {
                shared++;
            }
        }
        return (double) shared / longer;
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

    /** The shared word set under the name the bounds history reads. */
    public static final Set vocabulary = wordSet;

    /** The text in the simplified form the bounds history compares (the matchers' normalize). */
    public static String toSimplified(String text) {
        return normalize(text);
    }
}
