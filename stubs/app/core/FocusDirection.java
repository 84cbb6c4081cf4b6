// Stand-in for Compose UI's FocusDirection value class, renamed: Next 1, Previous 2, Left 3, Right 4, Up 5, Down 6, Enter 7, Exit 8.
package app.core;

public final class FocusDirection {
    public static final int NEXT = 1;
    public static final int PREVIOUS = 2;
    public static final int LEFT = 3;
    public static final int RIGHT = 4;
    public static final int UP = 5;
    public static final int DOWN = 6;
    public static final int ENTER = 7;
    public static final int EXIT = 8;

    public final int value;

    public FocusDirection(int value) {
        this.value = value;
    }

    /** FocusDirection.equals-impl0: whether the direction value is the given one. */
    public static boolean hasOnlyOneOf(int value, int other) {
        return value == other;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FocusDirection && ((FocusDirection) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
