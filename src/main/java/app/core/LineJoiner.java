package app.core;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Turns a line index into that line's text when balanced lines are joined: the words from
 * boundaries[line] up to boundaries[line + 1], separated by spaces.
 */
public final class LineJoiner implements Function1 {
    public final List words;
    public final List boundaries;
    public final int kind;

    public LineJoiner(List words, List boundaries, int kind) {
        this.words = words;
        this.boundaries = boundaries;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object lineObj) {
        int line = ((Number) lineObj).intValue();
        int start = ((Number) boundaries.get(line)).intValue();
        int end = ((Number) boundaries.get(line + 1)).intValue();
        return String.join(" ", (List<String>) words.subList(start, end));
    }
}
