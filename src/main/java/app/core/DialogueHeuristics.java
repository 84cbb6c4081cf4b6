package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Word lists and helpers of the check that tells a caption line of spoken dialogue from menu,
 * HUD and prompt text read off the screen (DispatchFunction.isLikelySpokenDialogue).
 */
public final class DialogueHeuristics {
    /** Words a finished sentence does not end on; a line without end punctuation ending on one is cut off. */
    public static final Set<String> trailingWords = Set.of(
            "a", "an", "the", "and", "or", "but", "to", "of", "in", "on", "at", "for", "with", "from", "by",
            "my", "your", "his", "her", "our", "their", "its", "this", "that", "if", "so", "as", "is", "are");
    /** Characters that never stand in dialogue subtitles (bullets, arrows, icons, markup); one rejects the line. */
    public static final Set<Character> markerChars = Set.of(
            '\u2022', '\u25ba', '\u25b6', '\u25c0', '\u25b2', '\u25bc', '\u25a0', '\u25a1', '\u2605', '\u2606',
            '\u2713', '\u2714', '\u00a9', '\u00ae', '\u2122', '@', '#', '|', '_', '=', '<', '>', '{', '}');
    /** Symbols that are rare in dialogue; two of them reject the line. */
    public static final Set<Character> symbolChars = Set.of('/', '\\', '+', '*', '%', '&', '$', '^', '~', ':', ';');
    /** Words of menus and prompts; a line with two of them is not dialogue. */
    public static final ArrayList<String> patternWords = new ArrayList<>(Arrays.asList(
            "press", "hold", "tap", "select", "confirm", "cancel", "back", "options", "settings", "menu",
            "loading", "continue", "skip", "pause", "resume", "quit", "save", "load", "inventory", "map"));
    /** Whole phrases of system and HUD messages; any of them rejects the line. */
    public static final ArrayList<String> phrases = new ArrayList<>(Arrays.asList(
            "press any button", "press any key", "hold to skip", "tap to continue", "main menu",
            "checkpoint reached", "game saved", "autosave", "do not turn off", "objective updated",
            "quest updated", "new objective", "achievement unlocked", "trophy unlocked", "now loading"));

    private DialogueHeuristics() {
    }

    /** The line's words, lower case and letters only (apostrophes dropped), empty ones left out. */
    public static ArrayList<String> words(String text) {
        ArrayList<String> out = new ArrayList<>();
        for (String part : text.toLowerCase(Locale.ROOT).split("\\s+")) {
            StringBuilder letters = new StringBuilder();
            for (int i = 0; i < part.length(); i++) {
                char ch = part.charAt(i);
                if (Character.isLetterOrDigit(ch)) {
                    letters.append(ch);
                }
            }
            if (letters.length() > 0) {
                out.add(letters.toString());
            }
        }
        return out;
    }

    /** Whether a word (from words) is the pattern word or a form of it ("pressing", "saved"). */
    public static boolean matches(String word, String pattern) {
        if (word.equals(pattern)) {
            return true;
        }
        if (!word.startsWith(pattern)) {
            return false;
        }
        String rest = word.substring(pattern.length());
        List<String> endings = List.of("s", "es", "d", "ed", "ing");
        return endings.contains(rest);
    }
}
