// Stand-in for a Kotlin when-mapping table over HandleType, renamed: SelectionStart 1, SelectionEnd 2, Cursor 3.
package app.core;

public final class SelectionModeIndex {
    public static final int[] modeIndexes = new int[HandleType.values().length];

    static {
        modeIndexes[HandleType.SelectionStart.ordinal()] = 1;
        modeIndexes[HandleType.SelectionEnd.ordinal()] = 2;
        modeIndexes[HandleType.Cursor.ordinal()] = 3;
    }

    private SelectionModeIndex() {
    }
}
