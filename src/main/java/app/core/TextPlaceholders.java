/*
 * Carries inline placeholders (U+FFFC) through a translation by swapping them for filler names and
 * later for private-use code points. fillWords replaces each placeholder with a filler name not
 * already in the text and returns the names it used; encodeLiterals finds those names in the
 * translated text and replaces each with U+E000 plus its running index. buildRuns turns each such
 * code into an icon annotation or its slot's fallback text while collapsing spacing.
 * buildTranslatedGroup chains these per caption line, numbering codes continuously across lines so
 * they index the caption's flattened icon slots.
 */
package app.core;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
public abstract class TextPlaceholders {
    public static final List names;
    public static final Regex spacePattern;

    static {
        // Eight filler names in a mutable list; fillWords takes them in this order, skipping any
        // already present in the text.
        names = CollectionsKt.toMutableList((Iterable) ArraysKt.asList(new String[]{"Zarmon", "Velkor", "Dorvan", "Kelmar", "Tolvar", "Brandur", "Halvor", "Feldor"}));
        spacePattern = new Regex(" {2,}");
    }

    // Replaces each object replacement character with a numbered code point in the private use area (U+E000 upwards).
    public static String remapPlaceholders(int startIndex, String input) {
        Intrinsics.checkNotNullParameter(input, "paragraph");

        StringBuilder sb = new StringBuilder(input.length());
        int index = startIndex;
        int i = 0;
        int length = input.length();
        while (i < length) {
            char c = input.charAt(i);
            // Example: startIndex 3 turns the first placeholder into U+E003 and the second into
            // U+E004; other characters are copied unchanged.
            if (c == 65532) {
                c = (char) (index + 57344);
                index++;
            }
            sb.append(c);
            i++;
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }


    /**
     * Drops every placeholder and every code in U+E000..U+E0FF, the range buildRuns reads as slot
     * codes, then collapses space runs and trims; any Throwable is rethrown unchanged through
     * rethrow.
     */
    public static String stripPlaceholders(String text) {
        try {
            Intrinsics.checkNotNullParameter(text, "text");
            StringBuilder sb = new StringBuilder();
            int length = text.length();
            for (int i = 0; i < length; i++) {
                char ch = text.charAt(i);
                if (ch != 0xFFFC && (Intrinsics.compare(ch, 57344) < 0 || Intrinsics.compare(ch, 57600) >= 0)) {
                    sb.append(ch);
                }
            }
            String stripped = sb.toString();
            Intrinsics.checkNotNullExpressionValue(stripped, "toString(...)");
            return StringsKt.trim(spacePattern.replace(stripped, " ")).toString();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that declares none, without
     * wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    };

    /** Same as fillWords: the text with its placeholders filled by names, and the names used. */
    public static ProtectedTitle parse(String input) {
        return fillWords(input);
    }

    public static ProtectedTitle fillWords(String input) {
        Intrinsics.checkNotNullParameter(input, "paragraph");
        // Text without a placeholder comes back as is, untrimmed, with no names used.
        if (StringUtils.indexOf(input, (char) 65532, 0, false, 6) < 0) {
            return new ProtectedTitle(input, EmptyList.INSTANCE);
        }


        Iterable elements = (Iterable) names;

        // only names that do not already occur in the text are used as fillers
        ArrayList targetList = new ArrayList();
        for (Object element : elements) {
            if (!StringsKt.contains((java.lang.CharSequence) input, (java.lang.CharSequence) element, true)) {
                targetList.add(element);
            }
        }
        BoundedDeque queue = new BoundedDeque(targetList);

        ArrayList words = new ArrayList();
        StringBuilder sb = new StringBuilder(input.length() + 16);
        int i = 0;

        int length = input.length();
        while (i < length) {
            char ch = input.charAt(i);
            if (ch == 0xFFFC) {
                // Once the names run out, further placeholders are dropped and add nothing to
                // words, so words can be shorter than the placeholder count. Example: with two
                // usable names, "a [P] [P] [P] b" gives "a N1 N2  b", collapsed to "a N1 N2 b".
                if (!queue.isEmpty()) {
                    String s = (String) queue.removeFirst();
                    words.add(s);
                    sb.append(s);
                }
            } else {
                sb.append(ch);
            }
            i++;
        }
        String filled = sb.toString();
        Intrinsics.checkNotNullExpressionValue(filled, "toString(...)");
        String trimmed = StringsKt.trim(spacePattern.replace(filled, " ")).toString();


        return new ProtectedTitle(trimmed, words);
    }

    public static Rendered buildRuns(String text, ArrayList<IconSlot> slots) {
        StringBuilder plainText = new StringBuilder(text.length());
        ArrayList<Annotation2> icons = new ArrayList<>();

        int length = text.length();
        for (int i = 0; i < length; i++) {
            char ch = text.charAt(i);
            int index = ch - 57344;

            // A placeholder is dropped, a character outside U+E000..U+E0FF is appended with space
            // collapsing, and a slot code becomes an annotation at the current output length for
            // an image slot or the slot's text otherwise; an index past the last slot is dropped.
            if (ch == 0xFFFC || index < 0 || index >= 256) {
                if (ch != 0xFFFC) {
                    String literalStr = String.valueOf(ch);
                    appendCollapsed(literalStr, plainText, icons);
                }
            } else if (index < slots.size()) {
                if (((IconSlot) slots.get(index)).image != null) {
                    icons.add(new Annotation2(plainText.length(), ((IconSlot) slots.get(index)).image));
                } else {
                    String fallback = ((IconSlot) slots.get(index)).text;
                    appendCollapsed(fallback, plainText, icons);
                }
            }
        }

        String built = plainText.toString();
        Intrinsics.checkNotNullExpressionValue(built, "toString(...)");
        // Trailing whitespace is trimmed, so annotation starts are capped at the trimmed length;
        // an image slot at the very end still gets a position inside the text.
        String trimmed = StringsKt.trimEnd((java.lang.CharSequence) built).toString();

        Iterable iconIterable = (Iterable) icons;
        ArrayList targetList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iconIterable, 10));

        for (Object obj : iconIterable) {
            Annotation2 annotation = (Annotation2) obj;
            int coerceAtMost = Math.min(annotation.start, trimmed.length());
            targetList.add(Annotation2.shift(annotation, coerceAtMost));
        }
        return new Rendered(trimmed, targetList);
    }

    // Appends text while collapsing repeated spaces and removing a space before punctuation or a line break.
    public static final void appendCollapsed(String str, StringBuilder sb, ArrayList<Annotation2> arrayList) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char ch = str.charAt(i);
            // A space is skipped at the start of the output or right after a space or line break.
            if (ch == ' ' && (sb.length() == 0 || sb.charAt(sb.length() - 1) == ' ' || sb.charAt(sb.length() - 1) == '\n')) {

            } else {
                // A line break or closing punctuation removes one preceding space, and annotations
                // that started after it move back to the new end. Example: appending "," to "Hi "
                // yields "Hi,", and an icon recorded at 3 moves to 2.
                if ((ch == '\n' || StringUtils.contains(".,;:!?…)", (char) ch)) && sb.length() > 0 && sb.charAt(sb.length() - 1) == ' ') {
                    sb.setLength(sb.length() - 1);
                    int size = arrayList.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        if (((Annotation2) arrayList.get(i2)).start > sb.length()) {
                            arrayList.set(i2, Annotation2.shift((Annotation2) arrayList.get(i2), sb.length()));
                        }
                    }
                }
                sb.append(ch);
            }
        }
    }

    public static String encodeLiterals(String translation, int startIndex, List<String> literals) {
        Intrinsics.checkNotNullParameter(translation, "translation");
        StringBuilder sb = new StringBuilder();
        int i = startIndex;
        int size = ((Collection) literals).size();
        for (int index = 0; index < size; index++) {
            // Literal k gets the code U+E000 + startIndex + k, so codes follow the order in which
            // fillWords used the names.
            String str = String.valueOf((char) (i + index + 57344));
            String literal = literals.get(index);
            Intrinsics.checkNotNullParameter(literal, "literal");
            String strQuote = Pattern.quote(literal);
            Intrinsics.checkNotNullExpressionValue(strQuote, "quote(...)");
            // whole-word match, optionally followed by an apostrophe suffix or attached letters
            String patternText = "(?<![\\p{L}\\p{N}])" + strQuote + "(?:\\s?['’`´]\\p{L}+|\\p{L}+)?(?![\\p{L}\\p{N}])";
            Intrinsics.checkNotNullParameter(patternText, "pattern");
            Pattern compile = Pattern.compile(patternText, KeyStore2.applyFlagBit(2));
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            // Every match is replaced, suffix included, so an inflected form such as Name's
            // becomes just the code.
            if (compile.matcher((java.lang.CharSequence) translation).find()) {
                Intrinsics.checkNotNullParameter(str, "literal");
                String replacement = Matcher.quoteReplacement(str);
                Intrinsics.checkNotNullExpressionValue(replacement, "quoteReplacement(...)");
                java.lang.CharSequence input = translation;
                translation = compile.matcher(input).replaceAll(replacement);
                Intrinsics.checkNotNullExpressionValue(translation, "replaceAll(...)");
            } else {
                // A name missing from the translation keeps its code: the code and a space are
                // prepended instead. Example: literals [A, B] with B missing and startIndex 0 give
                // U+E001, a space, then the translation with A replaced by U+E000.
                sb.append(str).append(' ');
            }
        }
        return sb.length() != 0 ? ((Object) sb) + translation : translation;
    };

    /**
     * The translated item of a caption: each line's translation gets back, as slots, the icons whose filler
     * names (filled, per line) it carries, and the slots become the item's icon annotations. Null when no
     * text is left to show.
     */
    public static TextItem buildTranslatedGroup(CaptionCue cue, ArrayList filled, ArrayList translated, boolean unchanged) {
        // Slots are the caption's per-line icon lists flattened in line order; with null icons
        // there are no slots, and buildRuns drops every code.
        ArrayList<IconSlot> slots = new ArrayList<>();
        if (cue.icons != null) {
            for (Object lineIcons : cue.icons) {
                slots.addAll((List) lineIcons);
            }
        }
        StringBuilder text = new StringBuilder();
        int start = 0;
        for (int i = 0; i < translated.size(); i++) {
            List<String> used = (List) ((ProtectedTitle) filled.get(i)).names;
            if (i > 0) {
                text.append('\n');
            }
            text.append(encodeLiterals((String) translated.get(i), start, used));
            // start advances by the names each line used, so the second line's codes continue
            // after the first's; filled must be index-aligned with translated and at least as
            // long.
            start += used.size();
        }
        Rendered rendered = buildRuns(text.toString(), slots);
        // A caption whose rendered text is empty yields null instead of an item.
        if (rendered.text.isEmpty()) {
            return null;
        }
        // The item keeps the original lines joined by line breaks next to the rendered
        // translation, with the cue's box, line height and placement.
        return new TextItem(String.join("\n", (List<String>) cue.lines), rendered.text, cue.box, cue.lineHeight, rendered.icons, null, null,
                unchanged, cue.placement);
    }
}
