// Stand-in for Compose UI's TextAlign value class, renamed: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End.
package app.core;

public final class TextAlignment {
    public static final TextAlignment CENTER = new TextAlignment(3);
    public static final TextAlignment START = new TextAlignment(5);

    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextAlignment && ((TextAlignment) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
