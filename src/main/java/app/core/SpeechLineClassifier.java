package app.core;

import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;
public abstract class SpeechLineClassifier {

    // Controller button names (lowercase)
    public static final Set<String> controllerButtons;

    // Symbol-only buttons (case-sensitive)
    public static final Set<String> symbolButtons;

    // Action verbs that precede controller buttons
    public static final Set<String> actionVerbs;

    public static final Regex wordSeparator;

    public static final Set<String> conjunctions;
    public static final Set<String> particles;
    public static final Set<String> determiners;

    public static boolean isControllerButton(String word) {
        // Locale.ROOT keeps lowercasing independent of the device locale, so "OPTIONS" still
        // matches "options".
        String lower = word.toLowerCase(Locale.ROOT);
        return controllerButtons.contains(lower);
    }

    /**
     * words hold Strings. For example, "Press X to jump" is true: verb "Press", "X" before "to",
     * "jump" after it. "Press X to the door" is false because "the" follows "to".
     */
    public static boolean isVerbToTargetPhrase(String line, ArrayList words) {

        // Quotes, colons, '!' and '?' rule the line out
        int ci = 0;
        while (ci < line.length()) {
            if ("!?\"\u201c\u201d:".indexOf(line.charAt(ci)) >= 0)
                return false;
            ci++;
        }

        // Drop the leading words that contain no letter
        ArrayList<String> aw = new ArrayList();
        boolean foundVerb = false;
        // Only letterless words before the first word with a letter are dropped. Later letterless
        // words are kept and shift the positions checked below.
        for (Object elem : words) {
            if (foundVerb) {
                aw.add((String) elem);
                continue;
            }
            String w = (String) elem;
            boolean hasLetter = false;
            int idx = 0;
            while (idx < w.length()) {
                if (Character.isLetter(w.charAt(idx))) {
                    hasLetter = true;
                    break;
                }
                idx++;
            }
            if (hasLetter) {
                aw.add(w);
                foundVerb = true;
            }
        }

        // Need at least: VERB + TARGET + "to"
        if (aw.size() < 3)
            return false;

        // First remaining word must be a known action verb
        String v0 = ((String) aw.get(0)).toLowerCase(Locale.ROOT);
        if (!actionVerbs.contains(v0))
            return false;

        // "to" must appear at index 4 at most
        Integer toIdx = null;
        // The search starts after the verb, and only the first "to" counts.
        for (int j : RangesKt.until(1, aw.size())) {
            String lc = ((String) aw.get(j)).toLowerCase(Locale.ROOT);
            if (lc.equals("to")) {
                toIdx = j;
                break;
            }
        }
        // A toIdx of at most 4 allows up to three words between the verb and "to". A toIdx of 1
        // leaves none between them, and that still passes.
        if (toIdx == null || toIdx > 4)
            return false;

        // Every word between the verb and "to" must read like a button
        for (Object preStr : aw.subList(1, toIdx)) {
            if (!isContentWord((String) preStr))
                return false;
        }

        // First word after "to" that contains a letter
        Object barrierWord = null;
        // Letterless words after "to" are skipped when picking the word to check.
        for (Object bwStr : CollectionsKt.drop(aw, toIdx + 1)) {
            String bStr = (String) bwStr;
            int bi = 0;
            while (bi < bStr.length()) {
                if (Character.isLetter(bStr.charAt(bi))) {
                    barrierWord = bwStr;
                    break;
                }
                bi++;
            }
            if (barrierWord != null) break;
        }
        String barrierStr = (String) barrierWord;
        if (barrierStr == null)
            return false;

        // At most ten words after "to", and that word must not be a determiner or pronoun
        if (aw.size() - toIdx - 1 <= 10 &&
            !determiners.contains(barrierStr.toLowerCase(Locale.ROOT))) {
            return true;
        }
        return false;
    }

    // True for tokens that read like button names: words without letters, controller
    // and symbol buttons, conjunctions, single characters other than "a", and words of
    // up to three characters with an uppercase letter that are not particles
    public static boolean isContentWord(String w) {
        // A letter from any script counts here.
        boolean hasLatin = false;
        int idx = 0;
        while (idx < w.length()) {
            if (Character.isLetter(w.charAt(idx))) {
                hasLatin = true;
                break;
            }
            idx++;
        }
        if (!hasLatin || isControllerButton(w) || symbolButtons.contains(w))
            return true;
        String lw = w.toLowerCase(Locale.ROOT);
        if (conjunctions.contains(lw))
            return true;
        // Single characters count as buttons, except lowercase "a"; uppercase "A" passes.
        if (w.length() == 1)
            return !w.equals("a");
        if (w.length() <= 3) {
            boolean hasUpper = false;
            int cIdx = 0;
            while (cIdx < w.length()) {
                if (Character.isUpperCase(w.charAt(cIdx))) {
                    hasUpper = true;
                    break;
                }
                cIdx++;
            }
            // "ZL" passes. "Up" and "The" fail because their lowercase forms are particles. "jump"
            // fails as too long.
            if (hasUpper && !particles.contains(lw))
                return true;
            return false;
        }
        return false;
    }


    public static boolean isDialogueLine(String text) {
        // '+' and '/' also split, so "L1+R1" gives two words.
        Iterable<String> parts = wordSeparator.split(text);
        ArrayList<String> resultDest = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String item : parts) {
            // Strip brackets from both ends of the word
            int start = 0;
            int end = item.length() - 1;
            boolean startFound = false;
            // Leading brackets advance start, then trailing ones pull end back. "(X)" becomes "X",
            // and a word made only of brackets becomes empty.
            while (start <= end) {
                boolean bracket = StringUtils.contains("()[]{}<>\u300c\u300d", item.charAt(startFound ? end : start));
                if (!startFound) {
                    if (!bracket) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!bracket) {
                    break;
                }
                end--;
            }
            resultDest.add(item.subSequence(start, end + 1).toString());
        }
        ArrayList<String> words = new ArrayList<>();
        for (String item : resultDest) {
            // Bracket-only words end up empty and are dropped here, so charAt(0) below never sees
            // an empty word.
            if (item.length() > 0) {
                words.add(item);
            }
        }
        // Blank text, or text made only of separators, is never a dialogue line.
        if (words.isEmpty()) {
            return false;
        }
        String first = words.get(0);

        // Count the words with letters that are not controller buttons
        int count = 0;
        // Symbols such as "✕" have no letter and are never counted; uppercase "X" does count.
        for (Object elem : words) {
            String word = (String) elem;
            // Skip controller buttons from content word count
            if (isControllerButton(word))
                continue;
            // Count words containing actual letters
            boolean hasLetter = false;
            int ci = 0;
            while (ci < word.length()) {
                if (Character.isLetter(word.charAt(ci))) {
                    hasLetter = true;
                    break;
                }
                ci++;
            }
            if (hasLetter)
                count++;
        }
        // "R2 to accelerate" has a count of 2, so it is true.
        if (isControllerButton(first)) {
            if (count <= 5) {
                return true;
            }
            return false;
        }

        // Short line ending in a controller button, without closing punctuation
        if (isControllerButton((String) CollectionsKt.last(words))) {
            if (count <= 4) {
                CharSequence cs = StringsKt.trim(text);
                String clean = StringsKt.trimEnd(cs.toString(), '\"', '\'', '”', '’', '»', ')', ']');
                // Trailing quotes and closing brackets are trimmed before looking for . ! ? or ….
                // An empty remainder counts as unpunctuated.
                if (clean.length() <= 0 || !StringUtils.contains(".!?…", StringsKt.last(clean))) {
                    return true;
                }
            }
        }

        // Symbol button followed by a capitalised word, without closing punctuation
        if (symbolButtons.contains(first) && words.size() >= 2 && words.size() < 5 && Character.isUpperCase(((String) words.get(1)).charAt(0))) {
            CharSequence cs = StringsKt.trim(text);
            String clean = StringsKt.trimEnd(cs.toString(), '\"', '\'', '”', '’', '»', ')', ']');
            if (clean.length() <= 0 || !StringUtils.contains(".!?…", StringsKt.last(clean))) {
                return true;
            }
        }

        // Action verb directly followed by a button, in a line of at most ten words
        String firstLower = first.toLowerCase(Locale.ROOT);
        if (actionVerbs.contains(firstLower)) {
            // Lowercase "x" is in neither set, so "press x" falls through to the phrase check.
            if (words.size() >= 2 && words.size() < 11 &&
                    (isControllerButton((String) words.get(1)) || symbolButtons.contains(words.get(1)))) {
                return true;
            }
        }

        // Otherwise look for a "verb ... to ..." phrase
        return isVerbToTargetPhrase(text, words);
    }

    static {
        // Controller entries are lowercase because lookups lowercase the word first. The symbol
        // entries are unaffected by lowercasing.
        Set of = UiUtilsKt.setOf(new String[]{
                "r1", "r2", "r3", "l1", "l2", "l3", "options", "touchpad",
                "✕", "×", "⨯", "✖", "○", "◯", "●", "□", "▢", "◻", "■", "△", "▲", "⨂"});
        controllerButtons = of;
        symbolButtons = UiUtilsKt.setOf(new String[]{"X", "O"});
        actionVerbs = UiUtilsKt.setOf(new String[]{
                "press", "hold", "tap", "push", "use", "mash", "release"});
        // Any run of spaces, tabs, '+' and '/' forms a single separator.
        wordSeparator = new Regex("[ \\t+/]+");
        conjunctions = UiUtilsKt.setOf(new String[]{"and", "or"});
        particles = UiUtilsKt.setOf(new String[]{"on", "up", "it", "in", "at", "out", "off",
                "me", "us", "him", "her", "my", "an", "the", "you", "its"});
        determiners = UiUtilsKt.setOf(new String[]{"the", "a", "an", "my", "your", "his", "her",
                "our", "their", "me", "you", "him", "them", "us", "it", "this", "that"});
    }
}
