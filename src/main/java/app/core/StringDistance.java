package app.core;

import java.util.Locale;

/**
 * Wall-clock time for the event store, and the loose name matching of the name translator:
 * names compare after normalize (lower case, letters and digits only), and two names close
 * enough differ by an edit distance of at most one.
 */
public final class StringDistance {
    /** The wall-clock time in milliseconds. */
    public long getTime() {
        return System.currentTimeMillis();
    }

    public static String normalize(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        String lower = text.toLowerCase(Locale.ROOT);
        for (int i = 0; i < lower.length(); i++) {
            char c = lower.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** The Levenshtein distance of the normalized names. */
    public static int editDistance(String first, String second) {
        String a = normalize(first);
        String b = normalize(second);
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
