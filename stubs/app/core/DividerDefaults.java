// Stand-in for material3's DividerDefaults, renamed.
package app.core;

public final class DividerDefaults {
    /** Thickness (dp). */
    public static final float thickness = 1f;

    private DividerDefaults() {
    }
}
