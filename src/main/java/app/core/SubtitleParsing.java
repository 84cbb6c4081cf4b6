package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Line helpers for importing subtitle files (srt, txt) and for naming exported packs. */
public final class SubtitleParsing {
    /** Runs of whitespace and control characters, folded to one space in a title. */
    public static final Regex regex = new Regex("[\\s\\p{Cntrl}]+");

    /** Longest title kept for an exported pack. */
    public static final int MAX_TITLE_LENGTH = 80;

    private SubtitleParsing() {
    }

    /** The text trimmed, or null when nothing is left. */
    public static String trimToNull(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** Splits on \r\n, \n or \r; keeps empty lines. */
    public static List splitLines(String text) {
        return new ArrayList(Arrays.asList(text.split("\r\n|\n|\r", -1)));
    }

    /**
     * Takes one srt block (trimmed non-blank lines) into the accumulator and empties the list.
     * The cue number and the timing line are skipped; the first text line is the source line and
     * the rest is its translation. A block without both counts as invalid.
     */
    public static void flushBlock(ArrayList lines, PackAccumulator accumulator) {
        if (lines.isEmpty()) {
            return;
        }
        int start = 0;
        if (start < lines.size() && ((String) lines.get(start)).matches("\\d+")) {
            start++;
        }
        if (start < lines.size() && ((String) lines.get(start)).contains("-->")) {
            start++;
        }
        if (lines.size() - start >= 2) {
            StringBuilder translation = new StringBuilder();
            for (int i = start + 1; i < lines.size(); i++) {
                if (translation.length() > 0) {
                    translation.append('\n');
                }
                translation.append((String) lines.get(i));
            }
            accumulator.add(SubtitleTextNormalizer.normalizeKey((String) lines.get(start)), translation.toString());
        } else {
            accumulator.invalidLineCount++;
        }
        lines.clear();
    }

    /** The title with whitespace folded and cut to 80 characters, or null when blank. */
    public static String sanitizeTitle(String title) {
        String folded = trimToNull(regex.replace(title, " "));
        if (folded == null) {
            return null;
        }
        return folded.length() > MAX_TITLE_LENGTH ? folded.substring(0, MAX_TITLE_LENGTH).trim() : folded;
    }
}
