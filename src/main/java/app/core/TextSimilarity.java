package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * How alike two recognised lines are, for merging repeats in the translation history: word sets
 * (without stop words) compared by their overlap, containment of one text in the other, and the
 * normalised form both are compared in.
 */
public final class TextSimilarity {
    /** Short words that say nothing about which line it is. */
    public static final Set stopWords = Collections.unmodifiableSet(new HashSet(Arrays.asList(
            "a", "an", "the", "and", "or", "of", "to", "in", "on", "is", "it", "you", "i",
            "ve", "bir", "bu", "da", "de", "ne", "mi", "ben", "sen", "o")));

    private TextSimilarity() {
    }

    /** The text as compared: lower case, runs of non-letters/digits turned into one space, trimmed. */
    public static String normalize(String text) {
        return TextUtils2.normalize(text);
    }

    /** The normalised words of text, stop words left out. */
    public static Set tokens(String text) {
        Set out = new LinkedHashSet();
        String normalized = normalize(text);
        if (normalized.isEmpty()) {
            return out;
        }
        for (String word : normalized.split(" ")) {
            if (!word.isEmpty() && !stopWords.contains(word)) {
                out.add(word);
            }
        }
        return out;
    }

    /** Whether the shared words make up at least threshold of all words (Jaccard index). */
    public static boolean isSimilar(Set a, Set b, double threshold) {
        if (a.isEmpty() || b.isEmpty()) {
            return false;
        }
        Set union = new HashSet(a);
        union.addAll(b);
        int shared = 0;
        for (Object word : a) {
            if (b.contains(word)) {
                shared++;
            }
        }
        return (double) shared / union.size() >= threshold;
    }

    /** Whether one normalised text holds the other (a growing line read again); blank texts never do. */
    public static boolean overlaps(String a, String b) {
        String na = normalize(a);
        String nb = normalize(b);
        if (na.isEmpty() || nb.isEmpty()) {
            return false;
        }
        return na.contains(nb) || nb.contains(na);
    }
}
