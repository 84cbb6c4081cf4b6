package app.core;

import java.util.Locale;

/** Game titles as the user or the console gives them: cleaned for showing, and keyed for lookups. */
public final class GameNames {
    private GameNames() {
    }

    /** The title trimmed, inner whitespace collapsed and cut to 120 characters; null when nothing is left. */
    public static String normalize(String name) {
        if (name == null) {
            return null;
        }
        String cleaned = name.replaceAll("[\\p{Cntrl}\\s]+", " ").trim();
        if (cleaned.length() > 120) {
            cleaned = cleaned.substring(0, 120).trim();
        }
        return cleaned.isEmpty() ? null : cleaned;
    }

    /** The lookup key of a title (TitleNormalizer's form, lower case), or null without a title. */
    public static String keyFor(String title) {
        if (title == null) {
            return null;
        }
        String key = TitleNormalizer.normalize2(title).toLowerCase(Locale.ROOT);
        return key.isEmpty() ? null : key;
    }
}
