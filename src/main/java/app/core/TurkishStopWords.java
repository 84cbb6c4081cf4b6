/*
 * Reports whether text contains a stop word, but only when the text holds at least one of twelve
 * marker characters. The fixed word list is normalized once at class load by tokenizing each word
 * and joining its tokens with no separator. Matching compares every token of the text against a
 * lazily computed word collection using fuzzy matching.
 */
package app.core;
import kotlin.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.ArraysKt;
public abstract class TurkishStopWords {
    public static final Set turkishChars = SetsKt.setOf((Object[]) new Character[]{(char) 287, (char) 286, (char) 351, (char) 350, (char) 305, (char) 304, (char) 252, (char) 220, (char) 246, (char) 214, (char) 231, (char) 199});
    public static final ArrayList stopWords;
    public static final Lazy stopWordIndex;

    static {
        Iterable listAsList = ArraysKt.asList(new String[]{"daha", "sonra", "simdi", "degil", "haydi", "tamam", "evet", "hayir", "devam", "iptal", "giris", "guncelle", "guncellemesi", "yazilimi", "kurulum", "sirasinda", "sisteminizi", "sistemindeki", "kapatmayin", "baglanti", "baglantinizi", "uzaktan", "oynama", "dosyasi", "gostergesi", "kablosunu", "bir", "canli", "yayin", "efendim", "yardimci", "olabilir", "miyim", "misin", "musun", "nasil", "neden", "burada", "tesekkurler", "merhaba", "gibi", "kadar", "belki", "hemen", "benim", "senin"});
        // The list is presized from the source size, falling back to 10 when the source is not a
        // collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listAsList, 10));
        Iterator it = listAsList.iterator();
        while (it.hasNext()) {
            // Joining with an empty separator turns a word that tokenizes into several pieces into
            // one string.
            arrayList.add(CollectionUtils.joinToString(SearchText.tokenize((String) it.next()), "", null, null, null, 62));
        }
        stopWords = arrayList;
        stopWordIndex = ColorConverter.lazy(new Prompt(1));
    }

    public static final boolean hasStopWord(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char cCharAt = text.charAt(i);
            Character chValueOf = Character.valueOf(cCharAt);
            Set set = turkishChars;
            // The scan stops at the first marker character, and that one tokenization decides the
            // result. Text with no marker returns false without being tokenized.
            if (set.contains(chValueOf)) {
                ArrayList arrayListTokenize = SearchText.tokenize(text);
                if (!arrayListTokenize.isEmpty()) {
                    Iterator it = arrayListTokenize.iterator();
                    while (it.hasNext()) {
                        String value = (String) it.next();
                        Iterable iterable = (Iterable) stopWordIndex.getValue();
                        // An empty collection is skipped without iterating. The first fuzzy match
                        // between any token and any entry returns true.
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator it2 = iterable.iterator();
                            while (it2.hasNext()) {
                                if (SearchText.isFuzzyMatch(value, (String) it2.next())) {
                                    return true;
                                }
                            }
                        }
                    }
                    // An empty token list, or tokens with no match, returns false.
                    return false;
                }
                return false;
            }
        }
        return false;
    }
}
