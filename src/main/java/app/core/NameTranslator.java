/*
 * Turns speaker-labelled lines of text into Speaker entries, each with a color from a fixed
 * palette of ten colors. tokenizeAndTranslate finds a name on each line, either through
 * SpeakerLineParser or by matching the line's start against cached names. It drops keyword names
 * and gives each distinct name a color from a ColorPalette book, reusing the color of a
 * near-matching key or picking a free palette slot by hash. buildMatchedEntries runs that over the
 * source text with the shared book and keeps the speakers whose label starts a line of the display
 * text. It stores each kept label and its color in the shared cache, which later calls read.
 */
package app.core;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.Pair;
public final class NameTranslator {
    /**
     * The order matters: the hash picks an index modulo the list size, and the search for a free
     * color walks the list from that index.
     */
    public static final List<String> palette = CollectionsKt.listOf(new String[]{
       "#FFD54F", "#4FC3F7", "#81C784", "#FF8A65", "#CE93D8",
       "#F06292", "#4DD0E1", "#AED581", "#FFB74D", "#90CAF9"
    });
    /**
     * A name is compared against these after Turkish-locale lowercasing, and a name equal to one
     * of them is not treated as a speaker.
     */
    public static final Set<String> keywords;
    /**
     * Only buildMatchedEntries writes here, keyed by the label as displayed. tokenizeAndTranslate
     * reads the keys as line prefixes, and reads the values as colors only when the shared book is
     * in use.
     */
    public static final ConcurrentHashMap<String, String> cache; // Maps name to hex color
    /**
     * buildMatchedEntries always passes this book. Its entries list is read and extended only
     * inside a block synchronized on the book.
     */
    public static final ColorPalette sharedBook;

    /**
     * Build speaker entries from the source text and keep those whose name
     * (transliterated with ArabicNameMapper when the target language is Arabic)
     * starts a line of the display text.
     */
    public static ArrayList<Speaker> buildMatchedEntries(String displayText, String sourceText, String targetLang) {
        Intrinsics.checkNotNullParameter(displayText, "display");
        Intrinsics.checkNotNullParameter(sourceText, "source");
        Intrinsics.checkNotNullParameter(targetLang, "target");
        // Derive speaker identities from the original source text
        List<Speaker> sourceEntries = tokenizeAndTranslate(sourceText, sharedBook);
        // Determine the displayed speaker names by mapping only the display line prefixes back to translated names.
        List<Speaker> names = new ArrayList<>();
        for (Speaker src : sourceEntries) {
            // If target is Arabic, transliterate the source name to Arabic;
            // otherwise use the original source name.
            String label = Intrinsics.areEqual(targetLang, "ar")
                    ? ArabicNameMapper.transliterate(src.name)
                    : src.name;
            // Find a display line starting with this label
            Iterable lines = (Iterable) StringsKt.lines(displayText);
            // The display text is split again for each speaker, and only the first matching line
            // counts. Both the ASCII colon and the fullwidth colon are accepted as the separator.
            Speaker match = null;
            for (Object element : lines) {
                String line = (String) element;
                // The line is trimmed and the prefix test is case-sensitive: label "Ali" matches "
                // Ali: hi" but not "ali: hi".
                boolean hit = StringsKt.startsWith(StringUtils.trimSequence(line).toString(), label + ":", false) ||
                              StringsKt.startsWith(StringUtils.trimSequence(line).toString(), label + "：", false);
                if (hit) {
                    // The entry keeps the color assigned to the source name, so a transliterated
                    // label still has its source speaker's color.
                    Speaker value = new Speaker(label, src.color);
                    // Storing the label lets later tokenizeAndTranslate calls recognise this name
                    // by prefix on lines the parser cannot read.
                    cache.put(label, src.color);
                    match = value;
                    break;
                }
            }
            if (match != null) names.add(match);
        }
        // Keep only the first entry for each name
        HashSet<String> seen = new HashSet<>();
        ArrayList<Speaker> result = new ArrayList<>();
        for (Speaker speaker : names) {
            // HashSet.add returns false for a repeated name, so two source speakers that map to
            // one label give one entry, the earlier one.
            if (seen.add(speaker.name)) result.add(speaker);
        }
        return result;
    }

    /**
     * Returns one Speaker per distinct, non-keyword name found in text, in order of first
     * appearance. Names whose cleaned key is empty are dropped. Any newly colored key is added to
     * sessionBook.
     */
    public static ArrayList<Speaker> tokenizeAndTranslate(String text, ColorPalette sessionBook) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(sessionBook, "book");
        Iterable lines = (Iterable) StringUtils.split(text, new char[]{'\n'}, 0, 6);
        
        // 1. Identify speaker name fragments
        List<String> names = new ArrayList<>();
        for (Object element : lines) {
            String line = (String) element;
            SplitPart parsed = SpeakerLineParser.parse(line);
            String name;
            
            if (parsed == null) {
                // 2. Match against cache via prefix if the parser finds no name
                String key = null;
                // ConcurrentHashMap fixes no key order, so when several cached names prefix the
                // line, which one is picked is not fixed.
                for (String nameFragment : cache.keySet()) {
                    if (StringsKt.startsWith(StringUtils.trimSequence(line).toString(), nameFragment + ":", false) ||
                        StringsKt.startsWith(StringUtils.trimSequence(line).toString(), nameFragment + "：", false)) {
                        key = nameFragment;
                        break;
                    }
                }
                name = key;
            } else {
                name = parsed.name;
            }
            
            if (name != null) names.add(name);
        }

        // 3. Filter keywords
        List<String> filtered = new ArrayList<>();
        for (String it : names) {
            // Turkish rules apply: "İPUCU" lowercases to "ipucu" and is filtered, while "IPUCU"
            // becomes "ıpucu" and is kept.
            String lower = it.toLowerCase(Locale.forLanguageTag("tr"));
            Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
            if (!keywords.contains(lower)) filtered.add(it);
        }

        // 4. Map to Speaker models
        Iterable distinctNames = (Iterable) CollectionsKt.distinct(filtered);
        ArrayList<Speaker> result = new ArrayList<>();
        for (Object element : distinctNames) {
            String name = (String) element;
            String color;
            // This is an identity check, so only the shared book consults the cache, and it looks
            // up the raw name rather than the cleaned key.
            if (sessionBook == sharedBook) {
                color = cache.get(name);
            } else {
                color = null;
            }
            
            if (color == null) {
                // Check session book if available or generate
                synchronized (sessionBook) {
                    // Whitespace and the listed punctuation are stripped from both ends and the
                    // rest is lowercased with the root locale, so " Ana!:" becomes "ana".
                    String clean = StringsKt.trim(StringUtils.trimChars(StringsKt.trim(name).toString(), new char[]{'.', ',', '!', '?', ';', ':', '…'})).toString();
                    String key = clean.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
                    // An empty key, for example from a name such as "...", gets no color, and the
                    // speaker is left out of the result.
                    if (key.length() != 0) {
                        // Exact or near match
                        Iterator entries = sessionBook.entries.iterator();

                        Object found;
                        String entryKey;
                        // The loop stops at the first entry whose key is equal to the key or
                        // normalizes to the same form. It also stops when both keys have at least
                        // five characters and their editDistance is at most one. "ana" against
                        // "anna" can match only through normalization, because "ana" is shorter
                        // than five.
                        do {
                            if (!entries.hasNext()) {
                                found = null;
                                break;
                            }

                            found = entries.next();
                            entryKey = (String) ((Pair) found).getFirst();

                            if (Intrinsics.areEqual(entryKey, key)) {
                                break;
                            }
                        }
                        while (!StringDistance.normalize(entryKey).equals(StringDistance.normalize(key)) && (Math.min(entryKey.length(), key.length()) < 5 || StringDistance.editDistance(entryKey, key) > 1));

                        Pair match = (Pair) found;
                        // A near match reuses the stored color and adds no entry, so variants of
                        // one name share a color.
                        if (match != null) {
                            color = (String) match.getSecond();
                        } else {
                            // FNV-1a hash of the key selects the preferred palette slot
                            int length = key.length();
                            // This is 32-bit FNV-1a: the hash is masked to 32 bits after each step
                            // and stays non-negative. For example, key "a" hashes to 3826002220,
                            // which gives slot 0.
                            long hash = 2166136261L;
                            for (int i = 0; i < length; i++) {
                                hash = (hash ^ key.charAt(i)) * 16777619L & 0xffffffffL;
                            }
                            int preferred = (int) (hash % palette.size());

                            ArrayList bookEntries = sessionBook.entries;
                            ArrayList usedColorList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bookEntries, 10));
                            for (Pair it : (ArrayList<Pair>) bookEntries) {
                                usedColorList.add((String) it.getSecond());
                            }
                            Set usedColors = CollectionsKt.toSet(usedColorList);

                            ArrayList usedCharList = new ArrayList<>();
                            for (String it : (Iterable<String>) usedColors) {
                                // A candidate is also rejected when its Character in
                                // ColorPalette.colors equals one already in use, even if the
                                // strings differ. Colors with no mapping add nothing to this set.
                                Character colorChar = (Character) ((Map) ColorPalette.colors).get(it);
                                if (colorChar != null) {
                                    usedCharList.add(colorChar);
                                }
                            }
                            Set colorChars = CollectionsKt.toSet(usedCharList);

                            // Palette rotated to start at the preferred slot
                            IntRange range = ExceptionsKt.untilRange(0, palette.size());
                            ArrayList rotated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                            Iterator rangeIterator = range.iterator();
                            while (((IntIterator) rangeIterator).hasNext()) {
                                // With preferred 3, the order is slots 3 to 9, then 0, 1 and 2.
                                rotated.add(palette.get((((IntIterator) rangeIterator).nextInt() + preferred) % palette.size()));
                            }

                            Iterator candidates = rotated.iterator();
                            Object candidate;
                            String p;
                            do {
                                if (!candidates.hasNext()) {
                                    candidate = null;
                                    break;
                                }

                                candidate = candidates.next();
                                p = (String) candidate;
                            }
                            while (usedColors.contains(p) || CollectionsKt.contains((Iterable) colorChars, ((Map) ColorPalette.colors).get(p)));

                            color = (String) candidate;
                            if (color == null) {
                                // The second pass drops the Character check and takes the first
                                // palette color not yet in the book.
                                Iterator fallback = rotated.iterator();
                                Object unusedColor;
                                do {
                                    if (!fallback.hasNext()) {
                                        unusedColor = null;
                                        break;
                                    }

                                    unusedColor = fallback.next();
                                }
                                while (usedColors.contains((String) unusedColor));

                                color = (String) unusedColor;
                                if (color == null) {
                                    // This is reached only when all ten palette strings are
                                    // already in the book, so the hashed slot is reused and colors
                                    // repeat.
                                    color = palette.get(preferred);
                                }
                            }

                            // Recording the new key lets later lookups of this name or a near
                            // variant in this book return the same color.
                            sessionBook.entries.add(new Pair(key, color));
                        }
                    } else {
                        color = null;
                    }
                }  // end of synchronized block
            }
            
            Speaker speaker;
            if (color != null) {
                speaker = new Speaker(name, color);
            } else {
                speaker = null;
            }
            
            if (speaker != null) result.add(speaker);
        }
        
        return result;
    }

    static {
        sharedBook = new ColorPalette();
        cache = new ConcurrentHashMap<>();
        keywords = UiUtilsKt.setOf(new String[]{
            "hedef", "görev", "not", "ipucu", "uyarı", "ödül", "ödüller", 
            "konum", "bölüm", "güncelleme", "bilgi", "durum", "soru", "cevap"
        });
    }
}
