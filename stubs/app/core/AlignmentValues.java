// Stand-in for foundation-layout's IntrinsicSize values as the renamed callers pass them to a.h (height(intrinsicSize)).
package app.core;

public final class AlignmentValues {
    /** IntrinsicSize.Min. */
    public static final Object CENTER_ALIGN = "Min";
    /** IntrinsicSize.Max. */
    public static final Object END_ALIGN = "Max";

    private AlignmentValues() {
    }
}
