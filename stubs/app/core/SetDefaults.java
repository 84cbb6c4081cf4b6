// Stand-in for androidx.collection's ScatterMapKt/ScatterSetKt defaults, renamed: the empty-group sentinel.
package app.core;

public final class SetDefaults {
    /** The control-byte pattern of an empty slot group (ScatterMapKt.Sentinel). */
    public static final int sentinel = 0xFF;

    private SetDefaults() {
    }
}
