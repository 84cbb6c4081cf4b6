package app.core;

import java.util.Objects;

/**
 * An inline icon inside a subtitle text: the character index it stands at and its image source.
 * The index and the source are kept under each name the callers read.
 */
public final class Annotation2 {
    public final int start;
    public final int at;
    public final int position;
    public final String src;
    public final String source;
    public final String image;

    public Annotation2(int start, String src) {
        this.start = start;
        this.at = start;
        this.position = start;
        this.src = src;
        this.source = src;
        this.image = src;
    }

    /** The same icon moved to index newStart. */
    public static Annotation2 shift(Annotation2 annotation, int newStart) {
        return new Annotation2(newStart, annotation.src);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Annotation2 && start == ((Annotation2) other).start && Objects.equals(src, ((Annotation2) other).src);
    }

    @Override
    public int hashCode() {
        return start * 31 + Objects.hashCode(src);
    }

    @Override
    public String toString() {
        return "Icon(at=" + start + ", src=" + src + ")";
    }
}
