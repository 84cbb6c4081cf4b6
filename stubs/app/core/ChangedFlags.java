package app.core;

// Stand-in for the Compose runtime's changed-flag helpers (updateChangedFlags), renamed; also holds TextStyle resolveDefaults. R8 merged them into
// the base class of the app's Xbox stream actions (RetryDelay, WaitDelay, ... extend it), so it can be extended.
public abstract class ChangedFlags {
    // Bit 0 forces; each parameter then has three bits: 0b001 same, 0b010 different, 0b100 static.
    private static final int LOW_BITS;
    private static final int HIGH_BITS;
    private static final int STATIC_AND_FORCE;

    static {
        int low = 0;
        int high = 0;
        int stat = 1;
        for (int i = 0; i < 10; i++) {
            low |= 1 << (1 + 3 * i);
            high |= 1 << (2 + 3 * i);
            stat |= 1 << (3 + 3 * i);
        }
        LOW_BITS = low;
        HIGH_BITS = high;
        STATIC_AND_FORCE = stat;
    }

    protected ChangedFlags() {
    }

    /** Flags as passed on when a restart group runs again: "different" becomes "same". */
    public static int updateChangedFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & STATIC_AND_FORCE) | (low | (high >> 1)) | ((low << 1) & high);
    }

    public static int update(int flags) {
        return updateChangedFlags(flags);
    }

    public static int withChangedBit(int flags) {
        return updateChangedFlags(flags);
    }

    /** Compose's Size(width, height): two floats packed into a long. */
    public static long packSize(float width, float height) {
        return PackedOffset.packFloats(width, height);
    }

    /** StrokeJoin equality under the outlined name its caller uses. */
    public static boolean h(int a, int b) {
        return a == b;
    }

    /**
     * Compose's resolveDefaults(style, direction): the style with its unset values filled in (colour black, size
     * 14 sp, letter spacing 0 sp, alignment Start). The style keeps no text direction, so direction is not read.
     */
    public static Density2 resolveDefaults(TextStyle style, Object direction) {
        long color = style.color == ColorDefaults.UNSPECIFIED ? ColorDefaults.black : style.color;
        long fontSize = style.fontSize == TextUnits.UNSPECIFIED ? TextUnits.sp(14f) : style.fontSize;
        long letterSpacing = style.letterSpacing == TextUnits.UNSPECIFIED ? TextUnits.sp(0f) : style.letterSpacing;
        int textAlign = style.textAlign == 0 ? 5 : style.textAlign;
        return new Density2(color, fontSize, style.fontWeight, style.fontStyle, style.fontFamily, style.fontFeature,
                letterSpacing, style.decoration, textAlign, style.lineHeight);
    }

    /**
     * A suspend function the first commit keeps only as its continuation (SuspendingContinuation); its body is
     * not kept. Re-entered by that continuation, it completes with the value the continuation was resumed with.
     */
    public static Object collectChanges(Object scope, Object state, Object first, Object second, ContextEmitter continuation) {
        return ContinuationHelper.resumedValue(continuation);
    }
}
