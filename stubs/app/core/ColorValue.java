// Stand-in for Compose UI's SolidColor brush, renamed: a brush of one colour (a colour long).
// (Compose's SolidColor extends Brush, the first-commit Painter3; it joins that once Painter3 compiles.)
package app.core;

public final class ColorValue {
    public final long color;

    public ColorValue(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorValue && ((ColorValue) o).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
