package app.core;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public abstract class TitleNormalizer {
    public static final List franchisePrefixes = wf.s0(new iO[]{new iO("grand theft auto", ""), new iO("call of duty", ""), new iO("red dead redemption", ""), new iO("ea sports fc", ""), new iO("ea sports", "")});
    public static final Object numeralMap = VG.E(new iO[]{new iO("ii", "2"), new iO("iii", "3"), new iO("", "4"), new iO("", "5"), new iO("", "6"), new iO("", "7"), new iO("", "8"), new iO("", "9"), new iO("", "10"), new iO("", "11"), new iO("", "12"), new iO("", "13"), new iO("", "14"), new iO("", "15"), new iO("", "16")});

    public static String normalize2(String title) {
        Intrinsics.checkNotNullParameter(title, "value");
        Pattern compile = Pattern.compile("");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String replaceAll = compile.matcher(title).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        String normalize = Normalizer.normalize(replaceAll, Normalizer.Form.NFKD);
        Intrinsics.checkNotNullExpressionValue(normalize, "normalize(...)");
        String q = rk.q(Locale.ROOT, "ROOT", normalize, Locale.ROOT, "toLowerCase(...)");
        StringBuilder sb = new StringBuilder();
        int i = 0;
        int i2 = 0;
        while (i < q.length()) {
            int codePointAt = q.codePointAt(i);
            i += Character.charCount(codePointAt);
            int type = Character.getType(codePointAt);
            if (!(type == 6 || type == 7 || type == 8 || codePointAt == 39 || codePointAt == 96 || codePointAt == 8217)) {
                if (codePointAt == 305) {
                    codePointAt = 105;
                }
                if (codePointAt == 38) {
                    sb.append(" and ");
                    i2 = 32;
                } else {
                    boolean isLetter = Character.isLetter(codePointAt);
                    boolean z = isLetter || Character.isDigit(codePointAt);
                    if (!z) {
                        codePointAt = 32;
                    }
                    if (z && (Character.isLetter(i2) && Character.isDigit(codePointAt) || Character.isDigit(i2) && Character.isLetter(codePointAt))) {
                        sb.append(' ');
                    }
                    sb.appendCodePoint(codePointAt);
                    i2 = codePointAt;
                }
            }
        }
        Iterable iterable = (Iterable) d60.v0(sb, new char[]{}, 0, 6);
        ArrayList words = new ArrayList();
        for (Object word : iterable) {
            if (((String) word).length() > 0) {
                words.add(word);
            }
        }
        ArrayList mapped = new ArrayList(xf.F0(words, 10));
        for (String word : (ArrayList<String>) words) {
            String numeral = (String) ((Map) numeralMap).get(word);
            if (numeral != null) {
                word = numeral;
            }
            mapped.add(word);
        }
        String f1 = bc.c(" ", vf.f1((Iterable) (mapped.size() > 1 && Intrinsics.areEqual(vf.Y0(mapped), "the") ? vf.U0(mapped, 1) : mapped), " ", null, null, null, 62), " ");
        for (iO pair : (List<iO>) franchisePrefixes) {
            String str = (String) pair.a;
            String str2 = (String) pair.b;
            f1 = k60.N(f1, bc.c(" ", str, " "), str2.length() == 0 ? " " : bc.c(" ", str2, " "));
        }
        Iterable iterable1 = (Iterable) d60.v0(f1, new char[]{}, 0, 6);
        ArrayList parts = new ArrayList();
        for (Object part : iterable1) {
            if (((String) part).length() > 0) {
                parts.add(part);
            }
        }
        return d60.H0(d60.F0(80, vf.f1(parts, " ", null, null, null, 62))).toString();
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
