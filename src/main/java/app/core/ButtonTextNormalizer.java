/*
 * Detects and cleans controller button prompts in text. normalizeText blanks out button labels and
 * symbols and normalizes the result. For hold-style instructions it then collapses the text into
 * space-joined pieces. isHoldInstruction decides that case: it rejects speaker lines and text
 * without an action verb. It accepts when the first action word sits within two words of a button
 * mention, or else when the action word opens the text and the closing tests allow it.
 */
package app.core;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
public abstract class ButtonTextNormalizer {
    /**
     * Matches whole-word labels from L1 to R3 and the face and menu button names, ignoring case,
     * or any single glyph from the bracketed set.
     */
    public static final Regex buttonPattern = new Regex("\\b(?:[LR][123]|Triangle|Circle|Square|Cross|Options|Touchpad)\\b|[\u25b3\u25b2\u25cb\u25ef\u25a1\u25a2\u2715\u00d7\u2716\\uFFFC]", RegexOption.IGNORE_CASE);
    public static final Regex actionPattern = new Regex("\\b(?:Hold|Press|Tap|Use|Toggle|Move)\\b", RegexOption.IGNORE_CASE);

    public static String normalizeText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Button matches become spaces rather than being deleted, so the words on either side do
        // not fuse together.
        String normalize = TextUtils2.normalize(buttonPattern.replace(text, " "));
        if (!isHoldInstruction(text)) {
            return normalize;
        }
        Pattern compile = Pattern.compile("");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String replaceAll = compile.matcher(normalize).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        Iterable iterable = (Iterable) StringUtils.split(replaceAll, new char[]{}, 0, 6);
        // Only non-empty pieces are kept, so runs of separators collapse into one space when the
        // pieces are joined.
        ArrayList nonEmpty = new ArrayList();
        for (Object part : iterable) {
            if (((String) part).length() > 0) {
                nonEmpty.add(part);
            }
        }
        return CollectionUtils.joinToString(nonEmpty, " ", null, null, null, 62);
    }

    public static boolean isHoldInstruction(String text) {
        boolean nearButton;
        Intrinsics.checkNotNullParameter(text, "text");
        // Text that parses as a speaker line is never treated as an instruction.
        if (SpeakerLineParser.parse(text) != null) {
            return false;
        }
        RegexMatcher action = actionPattern.find(text, 0);
        if (action == null) {
            return false;
        }
        Sequence findAll = Regex.findAll(buttonPattern, text);
        Iterator sequenceIterator2 = findAll.iterator();
        while (true) {
            if (!sequenceIterator2.hasNext()) {
                nearButton = false;
                break;
            }
            RegexMatcher button = (RegexMatcher) sequenceIterator2.next();
            // The text between the action word and the button label.
            int min = Math.min(action.getRange().getLast() + 1, button.getRange().getLast() + 1);
            // Works in either order: in "Hold L2 to aim", Hold spans 0..3 and L2 spans 5..6, so
            // the gap is substring(4, 5), one space with zero words.
            int max = Math.max(action.getRange().getFirst(), button.getRange().getFirst());
            String between = text.substring(min, max);
            Intrinsics.checkNotNullExpressionValue(between, "substring(...)");
            Iterable iterable = (Iterable) StringUtils.split(TextUtils2.normalize(between), new char[]{}, 0, 6);
            int wordCount = 0;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                for (Object word : iterable) {
                    if (((String) word).length() > 0) {
                        wordCount++;
                        if (wordCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            }
            // Two or fewer words between them counts as near, and the first such button ends the
            // search.
            if (wordCount <= 2) {
                nearButton = true;
                break;
            }
        }
        if (nearButton) {
            return true;
        }
        // Without a nearby button, the action word must open the text: in "  Hold still" the
        // leading whitespace is 2 characters and Hold starts at index 2.
        if (action.getRange().getFirst() != text.length() - StringsKt.trimStart(text).toString().length()) {
            return false;
        }
        String tail = StringUtils.trimChars(StringsKt.trimEnd(text).toString(), '"', '\'', '\u201d', '\u2019', '\u00bb', ')', ']');
        if (!(tail.length() > 0 && StringUtils.containsChar("", StringUtils.lastChar(tail)))) {
            // When the last-character test is not met, an opening such as "hold the" or "hold on"
            // reads as ordinary speech and is rejected; any other opening counts as an
            // instruction.
            Pattern pattern = Pattern.compile("^hold\\s+(?:the|a|an|my|your|his|her|our|their|on|up|it|me|us)\\b",
                    Regex.ensureUnicodeCase(2));
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            String input = StringsKt.trimStart(text).toString();
            Intrinsics.checkNotNullParameter(input, "input");
            if (!pattern.matcher(input).find()) {
                return true;
            }
        }
        return false;
    }
}
