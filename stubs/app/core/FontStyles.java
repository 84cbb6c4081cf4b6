// Stand-in for androidx.collection's LongObjectMap helpers, renamed (R8 merged them under this name): the shared empty map.
package app.core;

public final class FontStyles {
    /** emptyLongObjectMap(): callers only read it. */
    public static final SelectionMap EMPTY_SELECTION_MAP = new SelectionMap(0);

    private FontStyles() {
    }
}
