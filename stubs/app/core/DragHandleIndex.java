// Stand-in for a Kotlin when-mapping table over HandleType, renamed: Cursor 1, SelectionStart 2, SelectionEnd 3.
package app.core;

public final class DragHandleIndex {
    public static final int[] modeIndexes = new int[HandleType.values().length];

    static {
        modeIndexes[HandleType.Cursor.ordinal()] = 1;
        modeIndexes[HandleType.SelectionStart.ordinal()] = 2;
        modeIndexes[HandleType.SelectionEnd.ordinal()] = 3;
    }

    private DragHandleIndex() {
    }
}
