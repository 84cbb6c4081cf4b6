/*
 * Cleans up a line of text word by word and scores how word-like a text is. formatLine and
 * measureLength both split on whitespace runs and drop empty pieces. They then cut each word with
 * splitAffixes into leading punctuation, core and trailing punctuation, using isBoundaryChar to
 * decide what counts as punctuation. formatLine rewrites a lone 'l' or '|' as "I", drops or
 * reattaches stray pieces and passes other cores through cleanToken. measureLength adds the letter
 * count of cores that survive cleanToken unchanged, pass isMixedCaseWord and are not flagged by
 * looksLikeAbbreviation, and subtracts twice the letter count otherwise.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Triple;
import kotlin.collections.SetsKt;

public abstract class CaptionFormatter {
    /**
     * Matches a bare number, optionally with a unit of m, km, ft or yd and one trailing
     * punctuation mark, such as "12", "5km" or "3."; formatLine uses it to drop a leading number
     * before a capitalised word.
     */
    public static final Regex numericPattern = new Regex("^\\d+(?:m|km|ft|yd)?[.?!:;]?$");
    /**
     * Whole-part forms that cleanToken keeps as they are: letter-digit codes such as "AB12",
     * numbers with suffixes such as "2nd", "60fps" or "10kg", multipliers such as "x3", decimals
     * such as "1.5kg" and clock times such as "9:30pm".
     */
    public static final Regex tokenPattern = new Regex("^(?:[A-Za-z]{1,4}\\d{1,4}|\\d+(?:st|nd|rd|th|s|k|K|m|km|kg|cm|mm|p|x|fps|hp|HP|XP|xp|v|V|D|d)|[xX]\\d{1,3}|\\d+[.,]\\d+[A-Za-z]{0,3}|\\d{1,2}[:.]\\d{2}(?:am|pm|AM|PM)?)$");
    /**
     * Collapsed lowercase forms that looksLikeAbbreviation does not flag, so "hmm", "shh" or
     * "pfft" reduce to "hm", "sh" or "pft" and are accepted as words.
     */
    public static final Set abbreviations = SetsKt.setOf(new String[]{"hm", "m", "sh", "br", "gr", "pst", "pft", "tsk", "hrm", "z", "pht"});

    /**
     * Returns the surviving words joined by single spaces, so runs of whitespace and leading or
     * trailing whitespace are not kept; a blank line leaves no words at all.
     */
    public static String formatLine(String line, boolean keepTogether) {
        Intrinsics.checkNotNullParameter(line, "line");
        ArrayList result = new ArrayList();
        Pattern pattern = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(line);
        List pieces;
        if (!matcher.find()) {
            pieces = CollectionsKt.listOf(line.toString());
        } else {
            ArrayList found = new ArrayList(10);
            int start = 0;
            do {
                start = StringHelpers.appendMatchedPrefix(matcher, line, start, found);
            } while (matcher.find());
            StringHelpers.addSubstring(start, line, found);
            pieces = found;
        }
        // Leading or trailing whitespace can yield empty pieces; keeping only non-empty ones makes
        // the charAt(0) test below always valid.
        List words = new ArrayList();
        for (Object piece : pieces) {
            if (((String) piece).length() > 0) {
                words.add(piece);
            }
        }

        // index is incremented before the word is handled, so inside the loop words.get(index) is
        // the word after the current one.
        int index = 0;
        for (Object obj : words) {
            index++;
            String word = (String) obj;
            // U+FFFC stands for an embedded object; such words and, if requested, mentions are kept as they are
            if (word.charAt(0) == 65532 || (keepTogether && (CaptionBuilder.isMention(word) || CaptionBuilder.isTogetherText(word)))) {
                result.add(word);
            } else {
                // Example: "(l'm," splits into "(", "l'm" and ","; only the core is rewritten and
                // the affixes are put back around it.
                Triple affixes = splitAffixes(word);
                String prefix = (String) affixes.getFirst();
                String core = (String) affixes.getSecond();
                String suffix = (String) affixes.getThird();
                String replacement = null;

                // a leading 'l' or '|' is read as the pronoun "I" (also in I'm, I'll, I've, I'd)
                if (core.length() != 0 && (core.charAt(0) == 'l' || core.charAt(0) == '|')) {
                    if (core.length() == 1) {
                        replacement = "I";
                    } else if (core.charAt(1) == '\'' || core.charAt(1) == '\u2019') {
                        Set contractions = SetsKt.setOf(new String[]{"m", "ll", "ve", "d"});
                        String rest = core.substring(2);
                        Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                        if (contractions.contains(rest)) {
                            String tail = core.substring(1);
                            Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");
                            replacement = "I".concat(tail);
                        }
                    }
                }

                if (replacement != null) {
                    Character nextLetter = null;
                    // Takes the first letter of the following word, skipping its leading
                    // punctuation; at the last word nextChar stays 0, which is not lowercase.
                    if (index < words.size()) {
                        String nextWord = (String) words.get(index);
                        int i = 0;
                        while (true) {
                            if (i >= nextWord.length()) {
                                break;
                            }
                            char c = nextWord.charAt(i);
                            if (Character.isLetter(c)) {
                                nextLetter = Character.valueOf(c);
                                break;
                            }
                            i++;
                        }
                    }

                    char nextChar = nextLetter != null ? nextLetter.charValue() : (char) 0;
                    boolean containsMarker2;
                    int i2 = 0;
                    while (true) {
                        if (i2 >= suffix.length()) {
                            containsMarker2 = false;
                            break;
                        } else {
                            char c2 = suffix.charAt(i2);
                            if (c2 == '?') {
                                containsMarker2 = true;
                                break;
                            } else if (c2 == '!') {
                                containsMarker2 = true;
                                break;
                            } else {
                                i2++;
                            }
                        }
                    }

                    // a lone "I" is dropped unless a lowercase word follows or the suffix has ? or !
                    if (replacement.equals("I") && !Character.isLowerCase(nextChar) && !containsMarker2) {
                        continue;
                    }

                    result.add(prefix + replacement + suffix);

                } else {
                    // A word made only of boundary characters has an empty core; it is checked for
                    // being pure sentence punctuation.
                    if (core.length() == 0 && word.length() > 0) {
                        boolean isPunctuationOnly = true;
                        for (int i3 = 0; i3 < word.length(); i3++) {
                            if (!StringUtils.contains("?!.,;:", word.charAt(i3))) {
                                isPunctuationOnly = false;
                                break;
                            }
                        }

                        if (isPunctuationOnly) {
                            // Example: a lone "," after "hello" turns it into "hello,", but after
                            // "hello." it is discarded, as it is when no word precedes it; an
                            // ellipsis such as "..." falls through and is kept as its own word.
                            boolean isEllipsis = false;
                            if (word.length() >= 2) {
                                isEllipsis = true;
                                for (int i4 = 0; i4 < word.length(); i4++) {
                                    if (word.charAt(i4) != '.') {
                                        isEllipsis = false;
                                        break;
                                    }
                                }
                            }

                            // stray punctuation is attached to the previous word
                            if (!isEllipsis) {
                                if (!result.isEmpty() && !StringUtils.contains(".?!\u2026,;:", StringsKt.last((CharSequence) CollectionsKt.last(result)))) {
                                    result.set(result.size() - 1, ((String) CollectionsKt.last(result)) + word);
                                }
                                continue;
                            }
                        }
                    }

                    // A null from cleanToken drops the core and prefix, but trailing punctuation
                    // still goes onto the previous word: "ab$cd!" after "wow" yields "wow!"; with
                    // no previous word nothing is kept.
                    String cleaned = cleanToken(core);
                    if (cleaned != null) {
                        result.add(prefix + cleaned + suffix);
                    } else if (suffix.length() > 0 && !result.isEmpty()) {
                        result.set(result.size() - 1, ((String) CollectionsKt.last(result)) + suffix);
                    }
                }
            }
        }

        // A leading number is removed only when at least two more words follow and the next starts
        // with a capital, so "12 The end" becomes "The end" while "12 apples fell" and "12 Go"
        // stay.
        if (result.size() >= 3) {
            CharSequence firstWord = (CharSequence) result.get(0);
            if (numericPattern.matches(firstWord) && Character.isUpperCase(((String) result.get(1)).charAt(0))) {
                result.remove(0);
            }
        }

        return CollectionUtils.joinToString(result, " ", null, null, null, 62);
    }

    /**
     * Returns the core unchanged when it looks acceptable, a truncated form when only its start
     * reads as a word, or null when fewer than three letters would remain.
     */
    public static String cleanToken(String str) {
        boolean z;
        int numberOfLetters = 0;
        for (int i = 0; i < str.length(); i++) {
            boolean isLetter = Character.isLetter(str.charAt(i));
            if (isLetter) {
                numberOfLetters++;
            }
        }
        int countSpecial = 0;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // countSpecial counts characters accepted by TextUtils2.isDigitChar; any such
            // character or any listed symbol sends the core on to the stricter checks.
            boolean isSpecial = TextUtils2.isDigitChar(c);
            if (isSpecial) {
                countSpecial++;
            }
        }
        boolean containsSpecialKey = false;
        int i = 0;
        while (true) {
            if (i >= str.length()) {
                z = containsSpecialKey;
                break;
            }
            char c = str.charAt(i);
            // A listed symbol anywhere in the core skips the tokenPattern check below and goes
            // straight to truncation.
            boolean z2 = StringUtils.contains("$@#%^*_=|\\~<>{}¢£¥§©®°±µ¶¤", c);
            if (z2) {
                z = true;
                break;
            }
            i++;
        }

        // A core without letters, such as "42" or an empty core, is returned as is, which is how
        // bare numbers and ellipses survive formatLine.
        if (numberOfLetters == 0) {
            return str;
        } else if (!z && countSpecial == 0) {
            return str;
        } else {
            if (!z) {
                // Without symbols, the core still passes unchanged if every hyphen-separated part
                // either has no isDigitChar character or matches tokenPattern as a whole; an empty
                // split also counts as passing.
                List parts = StringUtils.split(str, new char[]{'-'}, 0, 6);
                boolean allWordsEmpty = true;
                if (!(parts instanceof Collection) || !((Collection) parts).isEmpty()) {
                    Iterator it = parts.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        String word = (String) it.next();
                        boolean containsSpecial = false;
                        int i2 = 0;
                        while (true) {
                            if (i2 >= word.length()) {
                                break;
                            }
                            boolean z3 = TextUtils2.isDigitChar(word.charAt(i2));
                            if (z3) {
                                containsSpecial = true;
                                break;
                            }
                            i2++;
                        }

                        // isEmpty here means the part is acceptable; the first failing part ends
                        // the scan and leads to truncation.
                        boolean isEmpty = true;
                        if (containsSpecial) {
                            boolean matchesPattern = tokenPattern.matches(word);
                            if (!matchesPattern) {
                                isEmpty = false;
                            }
                        }

                        if (!isEmpty) {
                            allWordsEmpty = false;
                            break;
                        }
                    }
                }

                if (allWordsEmpty) {
                    return str;
                }
            }

            // cut the token at the first character that is not a letter, apostrophe or hyphen
            String cleanedStr = str;
            int length = cleanedStr.length();
            for (int i3 = 0; i3 < length; i3++) {
                char c = cleanedStr.charAt(i3);
                if (!Character.isLetter(c) && c != '\'' && c != '\u2019' && c != '-') {
                    cleanedStr = cleanedStr.substring(0, i3);
                    Intrinsics.checkNotNullExpressionValue(cleanedStr, "substring(...)");
                    break;
                }
            }

            int letterCount = 0;
            for (int i4 = 0; i4 < cleanedStr.length(); i4++) {
                boolean isLetter = Character.isLetter(cleanedStr.charAt(i4));
                if (isLetter) {
                    letterCount++;
                }
            }
            // Example: "word#1" is cut at '#' to "word" and kept, while "ab$cd" is cut to "ab",
            // has fewer than three letters and gives null; a core starting with a symbol is cut to
            // "" and also gives null.
            return letterCount < 3 ? null : cleanedStr;
        }
    }

    /**
     * Decides what splitAffixes may peel off a word's ends; the listed symbols are rejected first
     * so they stay in the core, where cleanToken looks for them, e.g. '$' and '_' even though
     * their categories would match below.
     */
    public static boolean isBoundaryChar(char charToTest) {
        boolean z;
        boolean containsChar = StringUtils.contains("$@#%^*_=|\\~<>{}¢£¥§©®°±µ¶¤", charToTest);
        if (containsChar) {
            return false;
        } else {
            // The tested Character.getType codes are dash, start, end, connector and other
            // punctuation (20 to 24), math, currency, modifier and other symbols (25 to 28), and
            // initial and final quote punctuation (29, 30); letters, digits and spaces fall
            // through to false.
            byte charType = (byte) Character.getType(charToTest);
            Byte preparedType = Byte.valueOf(charType);
            boolean isPunctuation = preparedType.equals((byte) 20)
                    || preparedType.equals((byte) 21)
                    || preparedType.equals((byte) 22);

            if (isPunctuation) {
                z = true;
            } else {
                boolean isMathOrSymbol = preparedType.equals((byte) 23)
                        || preparedType.equals((byte) 24)
                        || preparedType.equals((byte) 25)
                        || preparedType.equals((byte) 26)
                        || preparedType.equals((byte) 27)
                        || preparedType.equals((byte) 28);
                if (isMathOrSymbol) {
                    z = true;
                } else {
                    boolean matchesType = preparedType.equals((byte) 29)
                            || preparedType.equals((byte) 30);
                    if (matchesType) {
                        z = true;
                    } else {
                        boolean isQuote = StringUtils.contains("\"'“”‘’«»()[]", charToTest);
                        if (isQuote) {
                            z = true;
                        } else {
                            z = false;
                        }
                    }
                }
            }
            return z;
        }
    }

    /**
     * Judged on letters only: true when there are none, all are uppercase, or every letter after
     * the first is lowercase; otherwise true only when exactly one letter after the first is
     * uppercase and the word has at least two lowercase letters. "Hello", "NASA" and "McDonald"
     * give true, "hELLo" and "iPhONE" give false.
     */
    public static boolean isMixedCaseWord(String str) {
        StringBuilder sb = new StringBuilder();

        int length = str.length();
        for (int i = 0; i < length; i++) {
            char ch = str.charAt(i);
            if (Character.isLetter(ch)) {
                sb.append(ch);
            }
        }
        String alphaChars = sb.toString();
        Intrinsics.checkNotNullExpressionValue(alphaChars, "toString(...)");

        int i2 = 0;
        while (i2 < alphaChars.length()) {
            if (!Character.isUpperCase(alphaChars.charAt(i2))) {
                // drop(1) always skips the first letter whatever position the outer loop stopped
                // at; the loop only establishes that some letter is not uppercase.
                String guaranteeLowercase = StringUtils.drop(1, alphaChars);
                for (int j = 0; j < guaranteeLowercase.length(); j++) {
                    if (!Character.isLowerCase(guaranteeLowercase.charAt(j))) {
                        String restOfWord = StringUtils.drop(1, alphaChars);
                        int countUppercase = 0;
                        for (int k = 0; k < restOfWord.length(); k++) {
                            boolean uppercase = Character.isUpperCase(restOfWord.charAt(k));
                            if (uppercase) {
                                countUppercase++;
                            }
                        }

                        if (countUppercase == 1) {
                            int lowercaseCount = 0;
                            for (int l = 0; l < alphaChars.length(); l++) {
                                boolean lowercase = Character.isLowerCase(alphaChars.charAt(l));
                                if (lowercase) {
                                    lowercaseCount++;
                                }
                            }

                            // Example: "HEl" has one uppercase letter after the first but only one
                            // lowercase letter, so it gives false, while "HEllo" gives true.
                            return lowercaseCount >= 2;
                        }
                        return false;
                    }
                }
                return true;
            }
            i2++;
        }
        return true;
    }

    /**
     * Sums a signed score over whitespace-separated tokens: a token whose core has no letters adds
     * nothing, and any other adds its letter count n or subtracts 2n, so a five-letter core that
     * passes every check adds 5 and a four-letter core that fails one subtracts 8.
     */
    public static int measureLength(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        Pattern pattern = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(text);
        List pieces;
        if (!matcher.find()) {
            pieces = CollectionsKt.listOf(text.toString());
        } else {
            ArrayList found = new ArrayList(10);
            int start = 0;
            do {
                start = StringHelpers.appendMatchedPrefix(matcher, text, start, found);
            } while (matcher.find());
            StringHelpers.addSubstring(start, text, found);
            pieces = found;
        }
        List words = new ArrayList();
        for (Object piece : pieces) {
            if (((String) piece).length() > 0) {
                words.add(piece);
            }
        }
        int totalCost = 0;

        Iterator it = words.iterator();
        while (it.hasNext()) {
            String token = (String) it.next();
            Triple affixes = splitAffixes(token);
            String coreWord = (String) affixes.getSecond();

            StringBuilder alphaOnly = new StringBuilder();
            int length = coreWord.length();
            for (int i = 0; i < length; i++) {
                char ch = coreWord.charAt(i);
                if (Character.isLetter(ch)) {
                    alphaOnly.append(ch);
                }
            }

            String alphaString = alphaOnly.toString();
            Intrinsics.checkNotNullExpressionValue(alphaString, "toString(...)");
            if (alphaString.length() == 0) {
                continue;
            }

            // plausible words add their letter count, suspicious ones subtract twice as much
            String processedAlphaString = cleanToken(coreWord);
            int score;
            // cleanToken must hand back the core itself, not a truncated copy or null; areEqual
            // compares null safely.
            if (Intrinsics.areEqual(processedAlphaString, coreWord) && isMixedCaseWord(coreWord)) {
                int i2 = 0;
                while (true) {
                    if (i2 >= coreWord.length()) {
                        // Only a bracket-free core reaches the abbreviation test, which is given
                        // the letters alone.
                        boolean looksLikeAbbreviation = looksLikeAbbreviation(alphaString);
                        if (!looksLikeAbbreviation) {
                            score = alphaString.length();
                        } else {
                            score = -2 * alphaString.length();
                        }
                        break;
                    } else {
                        char ch = coreWord.charAt(i2);
                        // Brackets are boundary characters, so here they can only sit inside the
                        // core, as in "a(b"; such a core is penalised.
                        boolean isBracket = StringUtils.contains("[]()", ch);
                        if (isBracket) {
                            score = -2 * alphaString.length();
                            break;
                        }
                        i2++;
                    }
                }
            } else {
                score = -2 * alphaString.length();
            }

            totalCost += score;
        }

        return totalCost;
    }

    /**
     * Splits a word into leading boundary characters, core and trailing boundary characters,
     * returned as Triple fields a, b and c in that order.
     */
    public static Triple splitAffixes(String str) {
        // Example: "(hello!)" gives "(", "hello" and "!)"; the suffix scan stops at prefixEnd, so
        // a word made only of boundary characters such as "?!" comes back as prefix "?!" with
        // empty core and suffix.
        int length = str.length();

        int prefixEnd = 0;
        while (prefixEnd < length) {
            char ch = str.charAt(prefixEnd);
            boolean isBoundary = isBoundaryChar(ch);
            if (!isBoundary) {
                break;
            }
            prefixEnd++;
        }

        int suffixStart = length;
        while (suffixStart > prefixEnd) {
            char ch2 = str.charAt(suffixStart - 1);
            boolean isBoundary2 = isBoundaryChar(ch2);
            if (!isBoundary2) {
                break;
            }
            suffixStart--;
        }

        String prefix = str.substring(0, prefixEnd);
        Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");

        String coreWord = str.substring(prefixEnd, suffixStart);
        Intrinsics.checkNotNullExpressionValue(coreWord, "substring(...)");

        String suffix = str.substring(suffixStart);
        Intrinsics.checkNotNullExpressionValue(suffix, "substring(...)");

        return new Triple(prefix, coreWord, suffix);
    }

    /**
     * Flags strings of three or more characters that are not all uppercase, hold none of the
     * listed vowels (y and accented vowels included) and do not collapse to a listed interjection.
     * "wrld" is flagged; "NSFW", "hmm", "zzz" and "word" are not.
     */
    public static boolean looksLikeAbbreviation(String str) {
        if (str.length() < 3) {
            return false;
        }

        // The checks run at the first non-uppercase character and return from there, so the loop
        // only decides whether the string is entirely uppercase.
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            boolean isUpperCase = Character.isUpperCase(ch);
            if (!isUpperCase) {
                // Locale.ROOT keeps the lowercasing independent of the default locale, so for
                // example no Turkish dotless i mapping applies.
                String lowercased = str.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowercased, "toLowerCase(...)");

                for (int i2 = 0; i2 < lowercased.length(); i2++) {
                    boolean hasNoSpaceChar = StringUtils.contains("aeiouyäöüıàáâèéêìíîòóôùúû", lowercased.charAt(i2));
                    if (hasNoSpaceChar) {
                        return false;
                    }
                }

                String lowercasedStr = str.toLowerCase(Locale.ROOT);

                // collapse runs of the same letter before the lookup
                StringBuilder tempSearchRes = CrossedStrings.newCheckedBuilder(lowercasedStr, "toLowerCase(...)");
                // Example: "pffft" collapses to "pft", which is listed, so the method returns
                // false.
                int l = lowercasedStr.length();
                for (int i3 = 0; i3 < l; i3++) {
                    char c = lowercasedStr.charAt(i3);
                    if (tempSearchRes.length() == 0 || StringsKt.last(tempSearchRes) != c) {
                        tempSearchRes.append(c);
                    }
                }

                String removedConnectedChars = tempSearchRes.toString();
                Intrinsics.checkNotNullExpressionValue(removedConnectedChars, "toString(...)");
                return !abbreviations.contains(removedConnectedChars);
            }
        }
        return false;
    }
}
