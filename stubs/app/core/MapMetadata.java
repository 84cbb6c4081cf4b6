// Stand-in for androidx.collection's ScatterMap metadata constants, renamed: the control-byte groups of an empty map.
package app.core;

public final class MapMetadata {
    /** One group of empty control bytes ended by the sentinel byte, as an empty ScatterMap holds. */
    public static final long[] emptyMetadata = {-9187201950435737345L};

    private MapMetadata() {
    }
}
