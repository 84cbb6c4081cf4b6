// Stand-in for Compose UI's SolidColor brush, renamed: one colour.
package app.core;

public final class StrokeBrush {
    public final long color;

    public StrokeBrush(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StrokeBrush && ((StrokeBrush) o).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
