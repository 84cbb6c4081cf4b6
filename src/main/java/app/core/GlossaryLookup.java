package app.core;

/** Looks a whole line up in the glossary, the way pack lines are matched. */
public final class GlossaryLookup {
    private GlossaryLookup() {
    }

    /** The glossary's translation of the whole text as a match, or null. */
    public static PackMatch find(Glossary glossary, String text) {
        if (glossary == null || text == null) {
            return null;
        }
        String trimmed = text.trim();
        String translation = glossary.get(trimmed);
        if (translation == null) {
            // Trailing sentence punctuation does not keep a term from matching.
            String bare = trimmed.replaceAll("[.!?\u2026:;,]+$", "");
            if (!bare.equals(trimmed)) {
                translation = glossary.get(bare);
            }
        }
        return translation == null || translation.isEmpty() ? null : new PackMatch(translation);
    }
}
