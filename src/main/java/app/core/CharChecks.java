package app.core;

/** Character tests of the caption code. */
public final class CharChecks {
    private CharChecks() {
    }

    /** A character that carries text: a letter or a digit (spaces, punctuation and symbols do not). */
    public static boolean isTextChar(char c) {
        return Character.isLetterOrDigit(c);
    }
}
