/*
 * Turns free text into comparable tokens and holds the word lists used for matching. tokenize
 * lowercases, removes accents and the dotless i, folds look-alike characters and splits on
 * anything that is not a letter or digit. The keyword and phrase lists go through the same
 * tokenize when the class loads, so stored entries and runtime input end up in one form, and
 * isFuzzyMatch compares such tokens.
 */
package app.core;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public abstract class SearchText {

    public static final Set stopWords = SetsKt.setOf(new String[]{
            "the", "a", "an", "to", "of", "and", "or", "but", "with", "for", "from", "my", "your",
            "his", "her", "their", "our", "at", "in", "on", "by", "into", "than", "that", "if", "as",
            "is", "are", "was", "were"
    });
    public static final Set turkishDotChars = SetsKt.setOf(new Character[]{'ğ', 'Ğ', 'ş', 'Ş', 'ı', 'İ'});
    public static final Set turkishAccentChars = SetsKt.setOf(new Character[]{'ü', 'Ü', 'ö', 'Ö', 'ç', 'Ç'});

    public static final ArrayList keywords;
    public static final ArrayList phrases;

    static {
        String[] keywordArray = {"icin", "lutfen", "bekleyin", "oyunu", "oyun", "oyunlar", "kapat", "ekran", "ekranda", "ekrani", "sistemini", "yeniden", "baslat", "ayarlar", "ayarlari", "kupalar", "kupa", "oturum", "acti", "kapatti", "secenekleri", "sifirlama", "tut", "kesfet", "ilgili", "takip", "edin", "ilerlemenizi", "cikanlar", "goruntusu", "kaydedildi", "bildirimler", "arkadaslar", "medya", "galerisi", "indiriliyor", "guncelleme", "kitaplik", "denetleyici"};
        Iterable keywordList = (Iterable) CollectionsKt.listOf(keywordArray);
        ArrayList normalizedKeywords = new ArrayList(CollectionsKt.collectionSizeOrDefault(keywordList, 10));
        Iterator it = keywordList.iterator();
        while (it.hasNext()) {
            // A keyword's tokens are joined with no separator. Because l folds to i, "lutfen" is
            // stored as "iutfen".
            normalizedKeywords.add(CollectionUtils.joinToString(tokenize((String) it.next()), "", null, null, null, 62));
        }
        keywords = normalizedKeywords;
        String[] phraseArray = {"signed in", "signed out", "earned a trophy", "trophy earned", "trophy unlocked", "screenshot saved", "video clip saved", "media gallery", "is now online", "joined the party", "left the party", "remote play", "controller battery", "controller is disconnected", "controller disconnected", "press the ps button", "playstation network", "download complete", "installation complete", "update available", "turn off your console", "cloud save", "do not quit", "photo mode", "story mode", "press any button", "oturum acti", "oturum kapatti", "ekran ve video", "oyunu kapat", "ana ekranda tut", "yeniden baslat", "sifirlama secenekleri", "lutfen bekleyin", "ilerlemenizi takip"};
        Iterable phraseList = (Iterable) CollectionsKt.listOf(phraseArray);
        ArrayList normalizedPhrases = new ArrayList(CollectionsKt.collectionSizeOrDefault(phraseList, 10));
        Iterator it2 = phraseList.iterator();
        while (it2.hasNext()) {
            // Phrases keep one space between their tokens, so "controller disconnected" is stored
            // as "controiier disconnected".
            normalizedPhrases.add(CollectionUtils.joinToString(tokenize((String) it2.next()), " ", null, null, null, 62));
        }
        phrases = normalizedPhrases;
    }

    public static ArrayList tokenize(String text) {
        String lowered = StringUtils.lowerCase(Locale.ROOT, "ROOT", text, Locale.ROOT, "toLowerCase(...)");
        // The dotless ı has no NFD decomposition, so stripping marks would leave it in place; it
        // is mapped to i first.
        String dotless = StringUtils.replace(lowered, "ı", "i");
        Normalizer.Form form = Normalizer.Form.NFD;
        String normalized = Normalizer.normalize(dotless, form);
        Pattern pattern = Pattern.compile("\\p{M}+");
        // Removes the combining marks that NFD split off, so ü, ö, ç, ş and ğ become u, o, c, s
        // and g. Example: "Lütfen-Bekleyin!" becomes "lutfen-bekleyin!" here, then
        // "iutfen-bekieyin!" after folding, and finally splits into "iutfen" and "bekieyin".
        String stripped = pattern.matcher(normalized).replaceAll("");
        ArrayList chars = new ArrayList(stripped.length());
        for (int i = 0; i < stripped.length(); i++) {
            char c = stripped.charAt(i);
            // Fold look-alike characters: '1' and 'l' become 'i', 'q' becomes 'c'
            if (c == '1' || c == 'l') {
                c = 'i';
            } else if (c == 'q') {
                c = 'c';
            }
            chars.add(Character.valueOf(c));
        }
        String joined = CollectionUtils.joinToString(chars, "", null, null, null, 62);
        Pattern separator = Pattern.compile("[^\\p{L}\\p{N}]+");
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = separator.matcher(joined);
        List parts;
        // With no separator, the whole string is the only part. For empty input that part is empty
        // and is dropped, so tokenize returns an empty list.
        if (!matcher.find()) {
            parts = CollectionsKt.listOf(joined.toString());
        } else {
            ArrayList pieces = new ArrayList(10);
            int start = 0;
            do {
                start = CommonHelpers.addSplitPart(matcher, joined, start, pieces);
            } while (matcher.find());
            CommonHelpers.addSplitTail(start, joined, pieces);
            parts = pieces;
        }
        ArrayList tokens = new ArrayList();
        Iterator it = parts.iterator();
        // parts always holds at least one element, so reading the first element before checking
        // hasNext cannot run past the end.
        while (true) {
            Object next = it.next();
            String part = (String) next;
            if (!(part.length() == 0)) {
                tokens.add(next);
            }
            if (!it.hasNext()) {
                return tokens;
            }
        }
    }

    // Words of at least six characters match when they differ by at most one edit
    public static boolean isFuzzyMatch(String a, String b) {
        if (a.equals(b)) {
            return true;
        }
        // Shorter words, or lengths that differ by two or more, match only when equal. On a match
        // the walk advances both indices. On a mismatch it skips a character of the longer word,
        // or of both words when lengths are equal, and it gives up at a second mismatch.
        if (a.length() >= 6 && b.length() >= 6 && Math.abs(a.length() - b.length()) <= 1) {
            int i = 0;
            int j = 0;
            int edits = 0;
            while (i < a.length() && j < b.length()) {
                if (a.charAt(i) != b.charAt(j)) {
                    if (++edits > 1) {
                        return false;
                    }
                    if (a.length() > b.length()) {
                        i++;
                        continue;
                    }
                    // This line is reached only when a is not longer, so the condition holds just
                    // for equal lengths. A substitution then advances both indices, while for a
                    // longer b only j moves.
                    if (b.length() <= a.length()) {
                        i++;
                    }
                } else {
                    i++;
                }
                j++;
            }
            // Characters left over at the end count as edits. Example: "kapatti" against "kapati"
            // matches up to index 5, skips one t of the longer word, then matches the final i.
            // That ends with i=7, j=6 and one edit, so the result is true.
            return (a.length() - i) + edits + (b.length() - j) <= 1;
        }
        return false;
    }

}
