package app.core;

/**
 * Tells which writing system a text is in: CJK (Han, kana, Hangul), where the matchers compare
 * characters rather than words, and right-to-left (Hebrew, Arabic and their kin), which the
 * subtitle screen lays out from the right.
 */
public final class ScriptDetector {
    private ScriptDetector() {
    }

    /** Whether the text holds any Han, Hiragana, Katakana or Hangul character. */
    public static boolean isCjk(CharSequence text) {
        if (text == null) {
            return false;
        }
        String s = text.toString();
        for (int i = 0; i < s.length(); ) {
            int cp = s.codePointAt(i);
            Character.UnicodeScript script = Character.UnicodeScript.of(cp);
            if (script == Character.UnicodeScript.HAN || script == Character.UnicodeScript.HIRAGANA
                    || script == Character.UnicodeScript.KATAKANA || script == Character.UnicodeScript.HANGUL) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    /** Whether the first character with a strong direction is right-to-left. */
    public static boolean isRtl(CharSequence text) {
        if (text == null) {
            return false;
        }
        String s = text.toString();
        for (int i = 0; i < s.length(); ) {
            int cp = s.codePointAt(i);
            byte dir = Character.getDirectionality(cp);
            if (dir == Character.DIRECTIONALITY_RIGHT_TO_LEFT || dir == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                return true;
            }
            if (dir == Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                return false;
            }
            i += Character.charCount(cp);
        }
        return false;
    }
}
