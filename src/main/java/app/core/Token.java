package app.core;

/**
 * A word of a line as the name matcher splits it: the whole piece of text, and the start and end (exclusive)
 * of its core (the piece without leading and trailing punctuation).
 */
public final class Token {
    public final String text;
    public final int start;
    public final int end;

    public Token(String text, int start, int end) {
        this.text = text;
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "Token(text=" + text + ", start=" + start + ", end=" + end + ")";
    }
}
