// Stand-in for Compose text's WordIterator, renamed: a word BreakIterator over a text, with the offset check.
package app.core;

import java.text.BreakIterator;
import java.util.Locale;

public class SubtitleAccumulator {
    public final Object breakIterator;
    private CharSequence text = "";

    public SubtitleAccumulator(int kind) {
        this.breakIterator = BreakIterator.getWordInstance(Locale.getDefault());
    }

    public SubtitleAccumulator(CharSequence text, Locale locale) {
        BreakIterator iterator = BreakIterator.getWordInstance(locale);
        iterator.setText(text.toString());
        this.breakIterator = iterator;
        this.text = text;
    }

    /** Checks that offset lies within the text (WordIterator.checkOffsetIsValid). */
    public void reset(int offset) {
        if (offset < 0 || offset > text.length()) {
            throw new IllegalArgumentException("Invalid offset: " + offset + ". Valid range is [0 , " + text.length() + "]");
        }
    }
}
