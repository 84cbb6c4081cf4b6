package app.core;

/**
 * One row of the subtitle view: its text, whether it is a speaker label ("name:") and whether it is
 * centered (body rows of segments without a speaker).
 */
public final class TextRow {
    public final String text;
    public final boolean speaker;
    public final boolean centered;

    public TextRow(String text, boolean speaker, boolean centered) {
        this.text = text;
        this.speaker = speaker;
        this.centered = centered;
    }

    @Override
    public String toString() {
        return "TextRow(text=" + this.text + ", speaker=" + this.speaker + ", centered=" + this.centered + ")";
    }
}
