/*
 * Turns raw dialogue text into a list of TextPiece segments. formatText trims and joins lines into
 * one buffer per utterance, and it flushes the buffer whenever a line starts with a speaker label
 * or a dash. flushSegments collapses whitespace, emits any leading dash, splits the rest into
 * sentences and emits a label piece for each sentence that opens with a speaker label. The
 * remaining text of each sentence is emitted as a piece flagged by whether it contains a letter.
 * The ObjectBox shared across flushes holds the "\n" separator placed between utterances.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref;
import kotlin.collections.SetsKt;

public abstract class DialogueFormatter {

    /**
     * Lower-case words tested against the word before a period, with that period removed, so "e.g"
     * and "i.e" are stored without their final dot.
     */
    public static final Set abbreviations;

    /**
     * Matches one or more hyphens, en dashes or em dashes at the start of the text, plus any
     * whitespace after them.
     */
    public static final Regex dashPattern;

    /**
     * Lower-case words that are rejected as speaker names when they stand alone before a colon, as
     * in "Note:" or "Press:".
     */
    public static final Set leadInWords;

    /**
     * Matches the whitespace after '.', '!', '?' or '…', allowing up to ten closing quotes or
     * brackets in between. The lookbehind keeps the punctuation with the sentence before it.
     */
    public static final Regex sentenceEndPattern;

    public static final Regex speakerLabelPattern;

    /**
     * Used to collapse each run of whitespace into one space.
     */
    public static final Regex whitespacePattern;

    static {
        // Takes a name of up to three words plus a colon, followed by whitespace or the end of the
        // line. The name is either all capitals with a first word of at least two characters, as
        // in "CAPT. REYES:", or capitalised words, as in "Anna Marie:". A lone capital such as
        // "A:" fits neither form.
        speakerLabelPattern = new Regex("^(?<label>(?<name>\\p{Lu}[\\p{Lu}\\d'’.\\-]+(?:[ ]\\p{Lu}[\\p{Lu}\\d'’.\\-]*){0,2}|\\p{Lu}\\p{Ll}[\\p{L}'’.\\-]*(?:[ ]\\p{Lu}[\\p{L}'’.\\-]*){0,2}):)(?:\\s+|$)");
        leadInWords = SetsKt.setOf(new String[]{"note", "warning", "tip", "hint", "objective", "objectives", "quest", "goal", "new", "reward", "rewards", "location", "chapter", "mission", "task", "tutorial", "update", "info", "status", "level", "controls", "press", "hold", "tap", "remember", "example", "question", "answer", "result", "results", "time", "listen", "look", "wait", "okay", "ok", "well", "so", "yes", "no", "now", "then", "and", "but"});
        dashPattern = new Regex("^(?<dash>[-–—]+)\\s*");
        sentenceEndPattern = new Regex("(?<=[.!?…][\"'”’)\\]]{0,10})\\s+");
        whitespacePattern = new Regex("\\s+");
        abbreviations = SetsKt.setOf(new String[]{"mr", "mrs", "ms", "dr", "st", "jr", "sr", "prof", "mt", "vs", "etc", "e.g", "i.e", "lt", "sgt", "capt", "gen", "col"});
    }

    // Appends the buffered word in lower case, capitalized when flagged, when it is "i" or a known word.
    public static final void appendCapitalized(StringBuilder wordSb, Ref.BooleanRef state, LinkedHashSet capitalizedWords, StringBuilder out) {
        // An empty buffer returns before the flag is cleared, so a pending capitalization carries
        // over to the next word.
        if (wordSb.length() == 0) {
            return;
        }
        String string = wordSb.toString();
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps the lower-casing the same on every device locale.
        String lowerCase = string.toLowerCase(locale);
        // "IRON" with the flag off and not in the set gives "iron", and "i" gives "I".
        if (state.element || lowerCase.equals("i") || capitalizedWords.contains(lowerCase)) {
            char upperCase = Character.toUpperCase(lowerCase.charAt(0));
            String substring = lowerCase.substring(1);
            lowerCase = upperCase + substring;
        }
        out.append(lowerCase);
        // The flag forces capitalization for a single word only.
        state.element = false;
        wordSb.setLength(0);
    }

    // A single-word label that is a common lead-in word is not treated as a speaker.
    public static RegexMatcher matchSpeakerLabel(String line) {
        // The pattern is anchored with ^, so only a label at the very start of the line is found.
        RegexMatcher matchAt = speakerLabelPattern.find(line, 0);
        if (matchAt == null) {
            return null;
        }
        RegexGroup findNamedGroup = TextLayoutUtils.findNamedGroup(matchAt.matchResult, "name");
        String str = findNamedGroup.value;
        // Multi-word names skip the lead-in check, so "Note: press X" returns null but "Dr. Kane:
        // run" is kept.
        if (!StringUtils.contains(str, ' ')) {
            Locale locale = Locale.ROOT;
            if (leadInWords.contains(str.toLowerCase(locale))) {
                return null;
            }
        }
        return matchAt;
    }

    /**
     * Returns the TextPiece list for the whole text, and empty or blank input gives an empty list.
     */
    public static ArrayList formatText(String str) {
        ArrayList arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        ObjectBox objectBox = new ObjectBox();
        // CRLF is normalised first so that splitting on '\n' alone yields the lines.
        String normalized = StringUtils.replace(str, "\r\n", "\n");
        // The separator starts empty so the first utterance gets no leading "\n" piece.
        objectBox.value = "";
        Iterator it = StringUtils.split(normalized, new char[]{'\n'}, 0, 6).iterator();
        while (it.hasNext()) {
            String obj = StringsKt.trim((String) it.next()).toString();
            // Blank lines are skipped, so they do not break an utterance.
            if (!obj.isEmpty()) {
                // "ANNA: Hi", "there", "BEN: Yo" gives the buffer "ANNA: Hi there", which is
                // flushed when the BEN line arrives.
                if (matchSpeakerLabel(obj) != null || dashPattern.containsMatchIn(obj)) {
                    flushSegments(sb, objectBox, arrayList);
                }
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(obj);
            }
        }
        // Flushes the last buffered utterance.
        flushSegments(sb, objectBox, arrayList);
        return arrayList;
    }

    public static final void flushSegments(StringBuilder lineBuffer, ObjectBox pendingReset, ArrayList segments) {
        // An empty buffer adds nothing and leaves the separator unchanged.
        if (lineBuffer.length() == 0) {
            return;
        }
        // After the first non-empty flush the separator is "\n", so every later utterance is
        // preceded by it.
        if (((CharSequence) pendingReset.value).length() > 0) {
            segments.add(new TextPiece((String) pendingReset.value, false));
        }
        String replace = whitespacePattern.replace(lineBuffer.toString(), " ");
        RegexMatcher matchAt = dashPattern.find(replace, 0);
        if (matchAt != null) {
            // The dash is emitted with exactly one trailing space whatever the original spacing,
            // so "—  Run!" gives "— " and then "Run!".
            segments.add(new TextPiece(TextLayoutUtils.findNamedGroup(matchAt.matchResult, "dash").value + " ", false));
            replace = replace.substring(matchAt.getValue().length());
        }
        ArrayList arrayList = new ArrayList();
        // Holds the start of the current sentence and only moves when a split is accepted, so a
        // skipped split leaves the text inside one longer sentence.
        int i = 0;
        Iterator it = Regex.findAll(sentenceEndPattern, replace).iterator();
        while (it.hasNext()) {
            RegexMatcher regexMatcher = (RegexMatcher) it.next();
            // The sentence runs up to the matched whitespace, so its closing punctuation stays
            // with it.
            String substring = replace.substring(i, regexMatcher.getRange().getFirst());
            // Index just past the whitespace, where the next sentence would begin.
            int i2 = regexMatcher.getRange().getLast() + 1;
            // A sentence only ends where the next character is not lower case.
            if (!Character.isLowerCase(i2 < replace.length() ? replace.charAt(i2) : (char) 0)) {
                if (StringUtils.endsWithChar(substring, '.')) {
                    // Takes the last word of the candidate sentence, from after its last space,
                    // without the final period.
                    String substring2 = substring.substring(StringUtils.lastIndexOf(substring, ' ', 0, 6) + 1, substring.length() - 1);
                    // Initials and known abbreviations do not end a sentence.
                    if (substring2.length() == 1 && Character.isUpperCase(substring2.charAt(0))) {
                        // "Dr. Kane left. Go." skips the split after "Dr", splits after "left."
                        // and keeps "Go." as the remainder.
                        continue;
                    }
                    Locale locale = Locale.ROOT;
                    if (abbreviations.contains(substring2.toLowerCase(locale))) {
                        continue;
                    }
                }
                arrayList.add(substring);
                i = i2;
            }
        }
        // Text after the last accepted split, including text with no sentence end at all.
        if (i < replace.length()) {
            String substring3 = replace.substring(i);
            arrayList.add(substring3);
        }
        boolean z = true;
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            String str = (String) it2.next();
            // Splitting consumed the whitespace between sentences, so a single-space piece is put
            // back between them.
            if (!z) {
                segments.add(new TextPiece(" ", false));
            }
            RegexMatcher matchSpeakerLabel = matchSpeakerLabel(str);
            if (matchSpeakerLabel != null) {
                // The label piece includes the colon plus one space, and a label after a sentence
                // end inside one line is also emitted.
                segments.add(new TextPiece(TextLayoutUtils.findNamedGroup(matchSpeakerLabel.matchResult, "label").value + " ", false));
                str = str.substring(matchSpeakerLabel.getValue().length());
            }
            // A line holding only a label, such as "ANNA:", yields a label piece and no text
            // piece.
            if (str.length() > 0) {
                boolean hasLetter = false;
                for (int i3 = 0; i3 < str.length(); i3++) {
                    if (Character.isLetter(str.charAt(i3))) {
                        hasLetter = true;
                        break;
                    }
                }
                // Text such as "..." or "?!" is emitted with the flag false.
                segments.add(new TextPiece(str, hasLetter));
            }
            z = false;
        }
        // Clears the buffer for the next utterance and arms the "\n" separator for the next flush.
        lineBuffer.setLength(0);
        pendingReset.value = "\n";
    }
}
