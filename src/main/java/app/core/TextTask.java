/*
 * A no-argument task whose kind picks one of four actions on a stored string. Kinds 0 and 1 select
 * a game by that string and return Unit. Kind 2 returns a list of the numbers parsed from each
 * variant that TextHelper.generateVariants produces. Any other kind fills a set through
 * TextHelper.spliceBytes calls on the UTF-8 bytes, then removes the numbers the input itself
 * parses to.
 */
package app.core;

import kotlin.text.Charsets;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TextTask implements Clock {
    public final int kind;
    public final String text;

    public TextTask(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String str = this.text;
        switch (this.kind) {
            case 0:
                Repository repository = SessionState2.state;
                SessionState2.selectGame(str);
                return unit;
            case 1:
                Repository repository2 = SessionState2.state;
                SessionState2.selectGame(str);
                return unit;
            case 2:
                List list = TextHelper.bloomSizes;
                ArrayList arrayList = new ArrayList();
                // Each variant yields at most one Long and failed parses are skipped, so the list
                // keeps variant order and may be shorter than the variants or hold duplicates.
                for (String variant : (List<String>) TextHelper.generateVariants(str)) {
                    int i3 = 0;
                    while (true) {
                        Long lParseNumber;
                        if (i3 < variant.length()) {
                            // Scans for the first char at or above 0x80. An all-ASCII variant such
                            // as "12" is parsed as it is, while a single non-ASCII char sends the
                            // whole variant through normalize first.
                            if (variant.charAt(i3) < '\u0080') {
                                i3++;
                                continue;
                            }
                            // non-ASCII text is normalized before parsing
                            ThreadLocal cache = SubtitleTextNormalizer.cache;
                            lParseNumber = SubtitleTextNormalizer.parseNumber(SubtitleTextNormalizer.normalize(variant));
                        } else {
                            lParseNumber = SubtitleTextNormalizer.parseNumber(variant);
                        }
                        if (lParseNumber != null) {
                            arrayList.add(lParseNumber);
                        }
                        break;
                    }
                }
                return arrayList;
            default:
                List list2 = TextHelper.bloomSizes;
                Intrinsics.checkNotNullParameter(str, "text");
                HashSet hashSet = new HashSet();
                // hashSet reaches every spliceBytes call through this function, and it is what the
                // method returns after the removals below.
                TaggedBiFunction taggedBiFunction = new TaggedBiFunction(hashSet, 3);
                String stringNormalize = SubtitleTextNormalizer.normalize(str);
                int[] array = stringNormalize.codePoints().toArray();
                // The byte passes run only for 10 to 40 code points; outside that range no
                // spliceBytes call is made and only the removals below run.
                if (array.length >= 10 && array.length <= 40) {
                    byte[] bytes = stringNormalize.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    // iArr[k] is the UTF-8 byte offset of code point k, counting 1, 2, 3 or 4
                    // bytes by code point range; for "aé", iArr is [0, 1, 3].
                    int[] iArr = new int[array.length + 1];
                    int length = array.length;
                    for (int i4 = 0; i4 < length; i4++) {
                        int i5 = array[i4];
                        iArr[i4 + 1] = iArr[i4] + (i5 < 128 ? 1 : i5 < 2048 ? 2 : i5 < 65536 ? 3 : 4);
                    }
                    ObjectBox objectBox = new ObjectBox();
                    // A scratch buffer with 8 bytes of room beyond the input, held in the
                    // ObjectBox that every spliceBytes call receives.
                    objectBox.value = new byte[bytes.length + 8];
                    byte[] bArr = new byte[1];
                    // Visits every boundary, including the one after the last code point, hence
                    // the <= array.length.
                    for (int i6 = 0; i6 <= array.length; i6++) {
                        int i7 = iArr[i6];
                        for (byte b : TextHelper.alphabetBytes) {
                            bArr[0] = b;
                            // Each byte in TextHelper.alphabetBytes is passed with boundary i7 as
                            // both its start and end offset.
                            TextHelper.spliceBytes(objectBox, taggedBiFunction, i7, bArr, 1, i7, bytes);
                        }
                        if (i6 != array.length) {
                            int i8 = array[i6];
                            // Only ASCII code points use symbolBytes here. Each of their bytes is
                            // passed with the offsets of this code point's first byte and of the
                            // next code point.
                            if (i8 < 128) {
                                for (byte b2 : TextHelper.symbolBytes[i8]) {
                                    bArr[0] = b2;
                                    TextHelper.spliceBytes(objectBox, taggedBiFunction, i7, bArr, 1, iArr[i6 + 1], bytes);
                                }
                            }
                        }
                    }
                    // This pass runs only for up to 32 code points, and it works on the variants
                    // of the raw text rather than on the normalized bytes.
                    if (array.length <= 32) {
                        for (String str2 : (List<String>) TextHelper.generateVariants(str)) {
                            byte[] bytes2 = str2.getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
                            for (int i9 = 0; i9 < bytes2.length; i9++) {
                                for (Pair2 pair2 : (List<Pair2>) TextHelper.alphabetSeq.getValue()) {
                                    byte[] bArr2 = (byte[]) pair2.first;
                                    byte[] bArr3 = (byte[]) pair2.second;
                                    // A pattern is tried only if it fits before the end. Its bytes
                                    // are compared one by one, and on a full match the pair's
                                    // second array is passed with the matched span's start and end
                                    // offsets.
                                    if (bArr2.length + i9 <= bytes2.length) {
                                        int length2 = bArr2.length;
                                        int i10 = 0;
                                        while (true) {
                                            if (i10 < length2) {
                                                if (bytes2[i9 + i10] != bArr2[i10]) {
                                                    break;
                                                }
                                                i10++;
                                            } else {
                                                TextHelper.spliceBytes(objectBox, taggedBiFunction, i9, bArr3, bArr3.length, i9 + bArr2.length, bytes2);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The numbers that the input's own variants and its normalized form parse to are
                // taken out of the set after all additions.
                for (String str3 : (List<String>) TextHelper.generateVariants(str)) {
                    Long lParseNumber2 = SubtitleTextNormalizer.parseNumber(str3);
                    if (lParseNumber2 != null) {
                        hashSet.remove(lParseNumber2.longValue());
                    }
                }
                Long lParseNumber3 = SubtitleTextNormalizer.parseNumber(SubtitleTextNormalizer.normalize(str));
                if (lParseNumber3 != null) {
                    hashSet.remove(lParseNumber3.longValue());
                }
                return hashSet;
        }
    }
}
