package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The app's normalizer for translated Arabic text: each line goes through the word replacer
 * (TextFunctionSwitch kind 12), which reads the tables here. The tables and patterns were hidden
 * strings in the first commit and stay empty, so lines come back as they are.
 */
public final class TextNormalizer {
    private TextNormalizer() {
    }

    /** Marks strippable characters (diacritics); its pattern was a hidden string. */
    public static final Regex emptyText = new Regex("");
    /** Matches a character that belongs to a word's core; its pattern was a hidden string. */
    public static final Regex emptyHint = new Regex("");
    /** Runs collapsed to one space after rejoining; its pattern was a hidden string. */
    public static final Regex emptyLabel = new Regex("");
    /** Runs replaced by their first group after rejoining; its pattern was a hidden string. */
    public static final Regex emptyNote = new Regex("");
    /** Multi-word phrases (as kotlin.Pair of word list and replacement), tried first. */
    public static final List patterns = Collections.emptyList();
    /** Single-word replacements by normalized word. */
    public static final LinkedHashMap replacements = new LinkedHashMap();
    /** Prefixes that may be stripped before a word is looked up. */
    public static final List stopWords = Collections.emptyList();

    /** The word with the emptyText characters taken out. */
    public static String normalizeArabic(String word) {
        return emptyText.replace(word, "");
    }

    /** Each line through the word replacer, rejoined with the same line breaks. */
    public static String formatLines(String text) {
        if (text == null) {
            return null;
        }
        TextFunctionSwitch replacer = new TextFunctionSwitch(12);
        String[] lines = text.split("\n", -1);
        List<String> out = new ArrayList<>(lines.length);
        for (String line : lines) {
            out.add((String) replacer.invoke(line));
        }
        return String.join("\n", out);
    }
}
