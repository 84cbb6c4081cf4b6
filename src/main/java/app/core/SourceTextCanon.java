package app.core;

/**
 * The form in which a source line and its translation are compared, to tell an answer that
 * merely repeats the source from a real translation.
 */
public final class SourceTextCanon {
    private SourceTextCanon() {
    }

    /** Lower case, runs of non-letters/digits as one space, trimmed. */
    public static String canon(String text) {
        return TextUtils2.normalize(text);
    }

    /**
     * Whether the two canonical texts are alike at least to threshold (1 - edit distance / longer
     * length): such an answer counts as untranslated.
     */
    public static boolean blocksLocalFallback(String source, String result, double threshold) {
        return TextUtils2.isSimilar(source, result, threshold);
    }
}
