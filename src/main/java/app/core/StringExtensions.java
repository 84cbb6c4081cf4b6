package app.core;

/**
 * Stand-in for Kotlin's String.lineSequence() (kotlin.text, renamed): the lines of a string (split at CRLF, LF or
 * CR) as a lazy mapped sequence; hands on to SequenceSource.lineSequence. Kept beside SequenceSource because it
 * returns one.
 */
public final class StringExtensions {
    private StringExtensions() {
    }

    /** lineSequence(): the string's lines; an empty string gives one empty line. */
    public static SequenceSource toSequence(String text) {
        return SequenceSource.lineSequence(text);
    }
}
