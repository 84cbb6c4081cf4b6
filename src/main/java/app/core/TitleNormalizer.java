/*
 * Turns a title into a lower-case, space-separated string of at most 80 chars. normalize2
 * decomposes and lower-cases the text, drops combining marks and apostrophes, separates letters
 * from digits, maps listed numerals to digits, drops a leading "the" and then rewrites each
 * franchisePrefixes entry in list order. normalize and the alias lists only point back to
 * normalize2 and franchisePrefixes.
 */
package app.core;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class TitleNormalizer {
    /**
     * An entry whose second part is empty is replaced by one space, and any other entry by its
     * second part between spaces. Of two overlapping entries, the longer is listed first so it is
     * matched before the shorter one.
     */
    public static final List franchisePrefixes = CollectionsKt.listOf(new Pair2[]{new Pair2("grand theft auto", ""), new Pair2("call of duty", ""), new Pair2("red dead redemption", ""), new Pair2("ea sports fc", ""), new Pair2("ea sports", "")});
    /**
     * Keys are looked up per whole word after splitting, so "quest ii" becomes "quest 2".
     */
    public static final Object numeralMap = MapsKt.mapOf(new Pair2[]{new Pair2("ii", "2"), new Pair2("iii", "3"), new Pair2("", "4"), new Pair2("", "5"), new Pair2("", "6"), new Pair2("", "7"), new Pair2("", "8"), new Pair2("", "9"), new Pair2("", "10"), new Pair2("", "11"), new Pair2("", "12"), new Pair2("", "13"), new Pair2("", "14"), new Pair2("", "15"), new Pair2("", "16")});

    public static String normalize2(String title) {
        Intrinsics.checkNotNullParameter(title, "value");
        Pattern compile = Pattern.compile("");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String replaceAll = compile.matcher(title).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        // NFKD splits an accented letter into a base letter plus combining marks, which the loop
        // drops, so "é" becomes "e".
        String normalize = Normalizer.normalize(replaceAll, Normalizer.Form.NFKD);
        Intrinsics.checkNotNullExpressionValue(normalize, "normalize(...)");
        String q = StringUtils.lowerCase(Locale.ROOT, "ROOT", normalize, Locale.ROOT, "toLowerCase(...)");
        StringBuilder sb = new StringBuilder();
        int i = 0;
        int i2 = 0;
        while (i < q.length()) {
            int codePointAt = q.codePointAt(i);
            i += Character.charCount(codePointAt);
            int type = Character.getType(codePointAt);
            // Types 6, 7 and 8 are Java's non-spacing, enclosing and combining spacing marks, and
            // code points 39, 96 and 8217 are the apostrophe, the backtick and the right single
            // quote; all of these are dropped, so "it's" becomes "its".
            if (!(type == 6 || type == 7 || type == 8 || codePointAt == 39 || codePointAt == 96 || codePointAt == 8217)) {
                // Maps the dotless i (305) to a plain i.
                if (codePointAt == 305) {
                    codePointAt = 105;
                }
                // An ampersand becomes " and ", and i2 is set to a space so that no boundary space
                // follows.
                if (codePointAt == 38) {
                    sb.append(" and ");
                    i2 = 32;
                } else {
                    boolean isLetter = Character.isLetter(codePointAt);
                    boolean z = isLetter || Character.isDigit(codePointAt);
                    if (!z) {
                        codePointAt = 32;
                    }
                    // Inserts a space wherever a letter meets a digit in either order, so "level3"
                    // becomes "level 3".
                    if (z && (Character.isLetter(i2) && Character.isDigit(codePointAt) || Character.isDigit(i2) && Character.isLetter(codePointAt))) {
                        sb.append(' ');
                    }
                    sb.appendCodePoint(codePointAt);
                    i2 = codePointAt;
                }
            }
        }
        Iterable iterable = (Iterable) StringUtils.split(sb, new char[]{}, 0, 6);
        ArrayList words = new ArrayList();
        for (Object word : iterable) {
            if (((String) word).length() > 0) {
                words.add(word);
            }
        }
        ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(words, 10));
        for (String word : (ArrayList<String>) words) {
            String numeral = (String) ((Map) numeralMap).get(word);
            if (numeral != null) {
                word = numeral;
            }
            mapped.add(word);
        }
        // A leading "the" is dropped only when another word follows it. The joined text is padded
        // with spaces so that space-wrapped prefixes match whole words only.
        String f1 = StringConcat.concat(" ", CollectionUtils.joinToString((Iterable) (mapped.size() > 1 && Intrinsics.areEqual(CollectionsKt.first(mapped), "the") ? CollectionsKt.drop(mapped, 1) : mapped), " ", null, null, null, 62), " ");
        for (Pair2 pair : (List<Pair2>) franchisePrefixes) {
            String str = (String) pair.first;
            String str2 = (String) pair.second;
            f1 = StringUtils.replace(f1, StringConcat.concat(" ", str, " "), str2.length() == 0 ? " " : StringConcat.concat(" ", str2, " "));
        }
        Iterable iterable1 = (Iterable) StringUtils.split(f1, new char[]{}, 0, 6);
        ArrayList parts = new ArrayList();
        for (Object part : iterable1) {
            if (((String) part).length() > 0) {
                parts.add(part);
            }
        }
        // Splitting again removes the extra spaces left by the replacements; the text is then cut
        // to 80 chars and trimmed, so a cut that ends in a space loses it.
        return StringsKt.trim(StringUtils.take(80, CollectionUtils.joinToString(parts, " ", null, null, null, 62))).toString();
    }

    /** The same list as franchisePrefixes; AppUtils3 reads it to have the tables loaded before normalizing. */
    public static final List knownTitles = franchisePrefixes;

    /** The same as normalize2. */
    public static String normalize(String title) {
        return normalize2(title);
    }

    /** The title patterns normalize applies (the franchise prefixes). */
    public static final List patterns = franchisePrefixes;
}
