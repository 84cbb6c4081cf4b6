/*
 * Text helpers for fuzzy matching: they split text into code-point words, flag noisy text, reduce
 * text to filtered letter code points, and hash each run of three code points. They also pack
 * hashes into bloom bit arrays and produce strings one edit away. The static block fills
 * symbolBytes from symbolSubstitutions at class load. bucketSize only returns 64, 128 or 256,
 * sizes that suit buildBloomFilter's bit count. The last methods forward to the ones above under
 * other names.
 */
package app.core;

import kotlin.collections.EmptyList;

import kotlin.text.Charsets;

import kotlin.text.StringsKt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import kotlin.collections.CollectionsKt;
public abstract class TextHelper {

    public static final List bloomSizes = CollectionsKt.listOf(new Pair2(24, Double.valueOf(90.0d)), new Pair2(256, Double.valueOf(80.0d)));
    public static final List sizeTable = CollectionsKt.listOf(new Pair2(24, Double.valueOf(70.0d)), new Pair2(40, Double.valueOf(60.0d)), new Pair2(256, Double.valueOf(55.0d)));
    /**
     * Keys and values are boxed Integer code points, so a lookup must pass an Integer, since a
     * Character never equals an Integer.
     */
    public static final Object charSubstitutions = MapFactory.mapOf(new Pair2(108, 105), new Pair2(49, 105), new Pair2(305, 105), new Pair2(106, 105), new Pair2(48, 111), new Pair2(53, 115), new Pair2(230, 97), new Pair2(248, 111), new Pair2(339, 111), new Pair2(223, 115));
    /**
     * Ordered (from, to) pairs that generateVariants tries at every position; many appear in both
     * directions and "1" has two targets, so one spot can yield several variants.
     */
    public static final List letterSubstitutions = CollectionsKt.listOf(new Pair2("rn", "m"), new Pair2("m", "rn"), new Pair2("cl", "d"), new Pair2("d", "cl"), new Pair2("vv", "w"), new Pair2("ri", "n"), new Pair2("n", "ri"), new Pair2("li", "h"), new Pair2("l", "i"), new Pair2("i", "l"), new Pair2("1", "l"), new Pair2("1", "i"), new Pair2("0", "o"), new Pair2("5", "s"), new Pair2("j", "i"), new Pair2("c", "e"), new Pair2("e", "c"), new Pair2("a", "o"), new Pair2("o", "a"), new Pair2("h", "b"), new Pair2("b", "h"), new Pair2("f", "t"), new Pair2("t", "f"), new Pair2("u", "v"), new Pair2("v", "u"), new Pair2("y", "v"), new Pair2("v", "y"), new Pair2("q", "g"), new Pair2("g", "q"));
    /**
     * Character keys, which is why the static block looks entries up with Character.valueOf; only
     * keys below 128 reach symbolBytes.
     */
    public static final Object symbolSubstitutions = MapFactory.mapOf(new Pair2('a', "oecusdq"), new Pair2('b', "hkdlp"), new Pair2('c', "eoa"), new Pair2('d', "aobq"), new Pair2('e', "coa"), new Pair2('f', "tlir"), new Pair2('g', "qyp"), new Pair2('h', "bnk"), new Pair2('i', "ljtfr"), new Pair2('j', "il"), new Pair2('k', "hbx"), new Pair2('l', "ijtf"), new Pair2('m', "n"), new Pair2('n', "mhru"), new Pair2('o', "aecudq"), new Pair2('p', "qgb"), new Pair2('q', "gpo"), new Pair2('r', "nfti"), new Pair2('s', "z"), new Pair2('t', "flir"), new Pair2('u', "vnoa"), new Pair2('v', "uyw"), new Pair2('w', "v"), new Pair2('x', "ky"), new Pair2('y', "vgx"), new Pair2('z', "s"), new Pair2('0', "o"), new Pair2('1', "il"), new Pair2('5', "s"), new Pair2('6', "b"), new Pair2('8', "b"), new Pair2('9', "g"));
    /**
     * Indexed by char code 0 to 127; each slot holds the UTF-8 bytes of that key's candidates, or
     * an empty array.
     */
    public static final byte[][] symbolBytes;
    public static final byte[] alphabetBytes;
    public static final LazyHolder alphabetSeq;

    static {
        byte[] bytes;
        byte[][] byteTable = new byte[128][];
        for (int i = 0; i < 128; i++) {
            String str = (String) ((Map) symbolSubstitutions).get(Character.valueOf((char) i));
            if (str != null) {
                bytes = str.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            } else {
                // Empty rather than null, so every slot can be read and looped over without a
                // check.
                bytes = new byte[0];
            }
            byteTable[i] = bytes;
        }
        symbolBytes = byteTable;
        byte[] bytes2 = "abcdefghijklmnopqrstuvwxyz".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
        alphabetBytes = bytes2;
        alphabetSeq = ColorConverter.memoize(new ActionTask(26));
    }

    /**
     * Doubles from 64 while the size is under 256 and 3 × i exceeds it: i = 30 gives 90 > 64, so
     * 128, where it stops; i = 50 reaches 256; i ≤ 21 stays at 64. For very large i the product
     * can wrap negative and leave 64.
     */
    public static final int bucketSize(int i) {
        int i2 = 64;
        while (i2 < 256 && i * 3 > i2) {
            i2 *= 2;
        }
        return i2;
    }

    /**
     * bitCount must be a positive power of two and a multiple of 64, because hash & (bitCount - 1)
     * picks the bit and bitCount / 64 longs hold the bits. With bitCount = 128, hash 197 gives 197
     * & 127 = 69, so word 69 >> 6 = 1 and bit 69 & 63 = 5. Repeated hashes set the same bit; no
     * hashes leave every word zero.
     */
    public static final long[] buildBloomFilter(long[] hashes, int bitCount) {
        Intrinsics.checkNotNullParameter(hashes, "hashes");
        long[] bits = new long[bitCount / 64];
        for (long j : hashes) {
            int i2 = (int) (j & (bitCount - 1));
            bits[i2 >> 6] = bits[i2 >> 6] | (1L << (i2 & 63));
        }
        return bits;
    }

    // A word that starts with an uppercase letter and holds only letters and digits.
    public static boolean isCapitalizedWord(String word) {
        Intrinsics.checkNotNullParameter(word, "word");
        int[] array = word.codePoints().toArray();
        // An empty word fails here; the loop alone would accept it.
        if (array.length == 0 || !Character.isUpperCase(array[0])) {
            return false;
        }
        for (int i : array) {
            if (!Character.isLetter(i) && !isDigitLike(i)) {
                return false;
            }
        }
        return true;
    }

    public static final boolean containsChar(int i, String str) {
        // A code point above 65535 can't be one char of str, and the cast would wrap it to another
        // char, so it returns false without searching.
        return i <= 65535 && PreconditionUtils.indexOf(str, (char) i, 0, false, 6) >= 0;
    }

    /**
     * True if any code point passes the CodePointFilter(3) test, or if a word, once punctuation is
     * trimmed from both ends, has any of these: a non-letter between two letters (three code
     * points excepted), a letter beside a digit-like, a lone letter outside a five-entry list, or
     * more than 14 code points. Example: "we2" is noise because e sits next to 2. Words that trim
     * to nothing are skipped.
     */
    public static final boolean containsNoise(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        if (text.codePoints().anyMatch(new CodePointFilter(3))) {
            return true;
        }
        List<int[]> words = splitWords(text);
        Iterator it = words.iterator();
        while (true) {
            boolean known = false;
            if (!it.hasNext()) {
                return false;
            }
            int[] word = (int[]) it.next();
            // Strip leading and trailing punctuation.
            int end = word.length;
            int start;
            for (start = 0; start < end; start++) {
                int c = word[start];
                // A code point above 65535 can't be in the punctuation string, so it ends the trim
                // without being cast.
                if (c > 65535 || PreconditionUtils.indexOf(".,!?;:'\"()[]-\u2026\u201c\u201d\u2019\u2018", (char) c, 0, false, 6) < 0) {
                    break;
                }
            }
            // Stops at start, so a word made only of punctuation trims to empty.
            for (; end > start; end--) {
                int c = word[end - 1];
                if (c > 65535 || PreconditionUtils.indexOf(".,!?;:'\"()[]-\u2026\u201c\u201d\u2019\u2018", (char) c, 0, false, 6) < 0) {
                    break;
                }
            }
            int[] trimmed = Arrays.copyOfRange(word, start, end);
            if (trimmed.length == 0) {
                continue;
            } else {
                int length2 = trimmed.length - 1;
                // Checks interior positions only, so each has neighbours on both sides; words
                // under three code points skip this test.
                for (int i2 = 1; i2 < length2; i2++) {
                    int i3 = trimmed[i2 - 1];
                    int i4 = trimmed[i2];
                    if (Character.isLetter(i3) && Character.isLetter(trimmed[i2 + 1]) && !Character.isLetter(i4) && i4 != 39 && i4 != 8217 && i4 != 45) {
                        return true;
                    }
                }
                int length3 = trimmed.length;
                for (int i5 = 1; i5 < length3; i5++) {
                    int i6 = trimmed[i5 - 1];
                    int i7 = trimmed[i5];
                    if ((Character.isLetter(i6) && isDigitLike(i7)) || (isDigitLike(i6) && Character.isLetter(i7))) {
                        return true;
                    }
                }
                if (trimmed.length == 1 && Character.isLetter(trimmed[0])) {
                    int[] singles = {97, 65, 73, 111, 79};
                    int i8 = trimmed[0];
                    int i9 = 0;
                    while (true) {
                        if (i9 >= 5) {
                            i9 = -1;
                            break;
                        }
                        if (i8 == singles[i9]) {
                            break;
                        }
                        i9++;
                    }
                    if (i9 >= 0) {
                        known = true;
                    }
                    if (!known) {
                        return true;
                    }
                }
                // Counts the trimmed length, so surrounding punctuation is excluded.
                if (trimmed.length > 14) {
                    return true;
                }
            }
        }
    }

    /**
     * Normalizes, keeps the code points that pass CodePointFilter(2) and maps each one through
     * CodePointMapper; features and isMinorWord return results built from this output.
     */
    public static final int[] extractLetters(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        int[] array = SubtitleTextNormalizer.normalize(text).codePoints().filter(new CodePointFilter(2)).map(new CodePointMapper()).toArray();
        Intrinsics.checkNotNullExpressionValue(array, "toArray(...)");
        return array;
    }

    /**
     * Writes source[0, i), insert[0, i2) and source[i3, end) into objectBox's buffer, then hands
     * the buffer and its valid length to taggedBiFunction; it needs i and i3 ≤ source.length and
     * i2 ≤ insert.length. Example: source length 10, i = 3, i2 = 2, i3 = 5 gives total 10, with
     * insert at 3 and source[5..10) at 5.
     */
    public static final void spliceBytes(ObjectBox objectBox, TaggedBiFunction taggedBiFunction, int i, byte[] insert, int i2, int i3, byte[] source) {
        int i4 = i + i2;
        int length = source.length + i4;
        int total = length - i3;
        // A buffer that is large enough is reused and may be longer than total, so only the first
        // total bytes are valid; a new buffer gets 8 spare bytes.
        if (total > ((byte[]) objectBox.value).length) {
            objectBox.value = new byte[total + 8];
        }
        System.arraycopy(source, 0, objectBox.value, 0, i);
        System.arraycopy(insert, 0, objectBox.value, i, i2);
        System.arraycopy(source, i3, objectBox.value, i4, source.length - i3);
        taggedBiFunction.accept(objectBox.value, total);
    }

    /**
     * Besides isDigit, accepts Character type 11 only when getNumericValue is 0 to 9; its -1 for
     * no value and -2 for non-integers fail the < 0 test.
     */
    public static final boolean isDigitLike(int i) {
        if (Character.isDigit(i)) {
            return true;
        }
        int type = Character.getType(i);
        if (type != 11) {
            return false;
        }
        int numericValue = Character.getNumericValue(i);
        if (numericValue < 0) {
            return false;
        }
        return numericValue < 10;
    }

    public static final boolean isWhitespace(int i) {
        // Also catches Unicode space separators such as the no-break space, which isWhitespace
        // excludes.
        return Character.isWhitespace(i) || Character.isSpaceChar(i);
    }

    /**
     * Produces one hash per window of three consecutive code points, computed over their UTF-8
     * bytes: n points give at most n - 2 hashes, and fewer than three give none. The LinkedHashSet
     * drops repeated windows and keeps first-seen order, so "aaaa" yields one hash.
     */
    public static final long[] hashShingles(int[] points) {
        Intrinsics.checkNotNullParameter(points, "points");
        if (points.length < 3) {
            return new long[0];
        }
        AbstractCollection linkedHashSet = new LinkedHashSet();
        byte[] buffer = new byte[4];
        int last = points.length - 3;
        if (last >= 0) {
            int i = 0;
            while (true) {
                // FNV-1a over the UTF-8 bytes of three consecutive code points.
                long hash = -3750763034362895579L;
                for (int i2 = 0; i2 < 3; i2++) {
                    int i3 = points[i + i2];
                    int byteCount = 1;
                    if (i3 < 128) {
                        buffer[0] = (byte) i3;
                    } else if (i3 < 2048) {
                        buffer[0] = (byte) ((i3 >> 6) | 0xc0);
                        buffer[1] = (byte) ((i3 & 0x3f) | 0x80);
                        byteCount = 2;
                    } else if (i3 < 65536) {
                        buffer[0] = (byte) ((i3 >> 12) | 0xe0);
                        buffer[1] = (byte) (((i3 >> 6) & 0x3f) | 0x80);
                        buffer[2] = (byte) ((i3 & 0x3f) | 0x80);
                        byteCount = 3;
                    } else {
                        buffer[0] = (byte) ((i3 >> 18) | 0xf0);
                        buffer[1] = (byte) (((i3 >> 12) & 0x3f) | 0x80);
                        buffer[2] = (byte) (((i3 >> 6) & 0x3f) | 0x80);
                        buffer[3] = (byte) ((i3 & 0x3f) | 0x80);
                        byteCount = 4;
                    }
                    for (int i4 = 0; i4 < byteCount; i4++) {
                        // & 255 makes the signed byte 0 to 255 before the XOR, so bytes above 127
                        // are not sign-extended.
                        hash = (hash ^ (buffer[i4] & 255)) * 1099511628211L;
                    }
                }
                linkedHashSet.add(Long.valueOf(hash));
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        return CollectionsKt.toLongArray(linkedHashSet);
    }

    /**
     * For normalized text of 6 to 48 code points, returns the distinct strings one edit away: a
     * letterSubstitutions swap, a deleted code point or an inserted space; other lengths give an
     * empty list. Example: "modern" yields "modem" through rn to m, and "odern" by deleting the
     * first code point.
     */
    public static List generateVariants(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        String normalized = SubtitleTextNormalizer.normalize(text);
        int[] array = normalized.codePoints().toArray();
        int length = array.length;
        if (length < 6 || length > 48) {
            return EmptyList.INSTANCE;
        }
        // Char offset of each code point in the normalized string.
        int[] offsets = new int[length + 1];
        int i = 1;
        if (1 <= length) {
            while (true) {
                int i2 = i - 1;
                offsets[i] = Character.charCount(array[i2]) + offsets[i2];
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        HashSet hashSet = new HashSet();
        int i3 = 0;
        while (i3 < length) {
            for (Pair2 headerPair : (List<Pair2>) letterSubstitutions) {
                String str2 = (String) headerPair.first;
                String str3 = (String) headerPair.second;
                // The bound check keeps offsets in range; the char span equals str2.length() only
                // when every matched code point is a single char, so surrogate pairs never match.
                if (str2.length() + i3 <= length && offsets[str2.length() + i3] - offsets[i3] == str2.length()
                        && StringUtils.regionMatches(offsets[i3], 0, str2.length(), normalized, str2, false)) {
                    addVariant(normalized, offsets, hashSet, i3, str3, str2.length() + i3);
                }
            }
            addVariant(normalized, offsets, hashSet, i3, "", i3 + 1);
            // Skipped at the start and beside a space, cases addVariant would reject anyway.
            if (array[i3] != 32 && i3 > 0 && array[i3 - 1] != 32) {
                addVariant(normalized, offsets, hashSet, i3, " ", i3);
            }
            i3++;
        }
        // The input itself is never returned.
        hashSet.remove(normalized);
        return CollectionsKt.toList(hashSet);
    }

    /**
     * i and i2 are code-point indexes mapped to char offsets; the span between them is replaced by
     * str2. Empty results, results with a leading or trailing space and results with a double
     * space are dropped.
     */
    public static final void addVariant(String str, int[] offsets, HashSet hashSet, int i, String str2, int i2) {
        StringBuilder sb = new StringBuilder(str.length() + 2);
        sb.append((CharSequence) str, 0, offsets[i]);
        sb.append(str2);
        sb.append((CharSequence) str, offsets[i2], str.length());
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        if (string.length() <= 0 || PreconditionUtils.startsWith(string, ' ') || PreconditionUtils.endsWith(string, ' ') || StringsKt.contains(string, "  ", false)) {
            return;
        }
        hashSet.add(string);
    }

    /**
     * Steps one past the end and treats index length as a boundary, so the last word is flushed; i
     * holds the current word's start or -1. " ab  c" gives [a, b] and [c].
     */
    public static final ArrayList splitWords(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        int[] array = text.codePoints().toArray();
        ArrayList arrayList = new ArrayList();
        int length = array.length;
        int i = -1;
        if (length >= 0) {
            int i2 = 0;
            while (true) {
                boolean z = i2 == array.length || isWhitespace(array[i2]);
                if (z && i >= 0) {
                    arrayList.add(Arrays.copyOfRange(array, i, i2));
                    i = -1;
                } else if (!z && i < 0) {
                    i = i2;
                }
                if (i2 == length) {
                    break;
                }
                i2++;
            }
        }
        return arrayList;
    }

    // Names the sentence matcher calls these helpers by.
    /** hashShingles under the name the pack matcher calls. */
    public static final long[] shingleHashes(int[] points) {
        return hashShingles(points);
    }

    public static final int bloomSize(int i) {
        return bucketSize(i);
    }

    public static final boolean isOneOf(int i, String str) {
        return containsChar(i, str);
    }

    public static final boolean isSpace(int i) {
        return isWhitespace(i);
    }

    public static final int[] features(String text) {
        return extractLetters(text);
    }

    /**
     * Returns shingle hashes like shingleHashes, not a bit array; fitBloom turns them into bits.
     */
    public static final long[] toBloom(int[] points) {
        return hashShingles(points);
    }

    public static final long[] fitBloom(long[] hashes, int bitCount) {
        return buildBloomFilter(hashes, bitCount);
    }

    // A word that carries too few letters to tell sentences apart (fillers like "a", "oh", "ok").
    public static final boolean isMinorWord(String word) {
        // Minor means at most two code points survive extractLetters, so the result follows that
        // method's filter and mapping.
        return extractLetters(word).length <= 2;
    }
}
