package app.core;

/**
 * Length of a text as it shows on screen: one per character (code point), two for the wide
 * East Asian characters (Han, kana, Hangul, full-width forms), so CJK lines measure like the
 * Latin lines they stand beside.
 */
public final class TextMetrics {
    private TextMetrics() {
    }

    public static int displayLength(CharSequence text) {
        if (text == null) {
            return 0;
        }
        String s = text.toString();
        int length = 0;
        for (int i = 0; i < s.length(); ) {
            int cp = s.codePointAt(i);
            length += isWide(cp) ? 2 : 1;
            i += Character.charCount(cp);
        }
        return length;
    }

    static boolean isWide(int cp) {
        Character.UnicodeScript script = Character.UnicodeScript.of(cp);
        return script == Character.UnicodeScript.HAN || script == Character.UnicodeScript.HIRAGANA
                || script == Character.UnicodeScript.KATAKANA || script == Character.UnicodeScript.HANGUL
                || (cp >= 0xFF01 && cp <= 0xFF60) || (cp >= 0x3000 && cp <= 0x303F);
    }
}
