package app.core;

/** One line of a shown subtitle list; its text is used unless an override replaces it. */
public final class LineEntry {
    public final String text;

    public LineEntry(String text) {
        this.text = text;
    }
}
