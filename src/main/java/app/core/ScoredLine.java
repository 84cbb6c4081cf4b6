package app.core;

import java.util.List;

/** Recognised lines merged into one message: the joined text, the lines and their union box. */
public final class ScoredLine {
    public final String text;
    public final List lines;
    public final TextBox box;

    public ScoredLine(String text, List lines, TextBox box) {
        this.text = text;
        this.lines = lines;
        this.box = box;
    }

    /** The mean height of one line in the box, the scale the grouping compares against. */
    public double score() {
        return (box.bottom - box.top) / Math.max(1, lines.size());
    }

    /** The height of the box. */
    public double height() {
        return box.bottom - box.top;
    }
}
