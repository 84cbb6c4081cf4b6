package app.core;

/**
 * Frame helpers of the screen-text pipeline (members are added here under the names callers use).
 */
public final class AppUtils2 {
    private AppUtils2() {
        this.kind = 0;
    }

    /** Which helper this instance stands for (20: the key listener's meta-key state, which keeps none of its own). */
    public final int kind;

    /**
     * The end-of-chain marker of the persistent ordered set (kotlinx.collections.immutable's EndOfChain): the
     * element before the first and after the last, and both ends of the empty set.
     */
    public static final AppUtils2 THREE = new AppUtils2(3);

    public AppUtils2(int kind) {
        this.kind = kind;
    }

    /** Crashlytics NDK's JniNativeApi(context) under this merged name: the native library is not present here. */
    public AppUtils2(android.content.Context context) {
        this.kind = 0;
    }

    /**
     * Whether the frame region changed: the region samples differ in size, or their mean absolute
     * difference (unsigned bytes) is above threshold. region names the area the samples cover.
     */
    public static boolean exceedsDiff(byte[] previous, byte[] current, int threshold, TextBox region) {
        if (previous == null || current == null || previous.length != current.length) {
            return true;
        }
        if (previous.length == 0) {
            return false;
        }
        long total = 0;
        for (int i = 0; i < previous.length; i++) {
            total += Math.abs((previous[i] & 0xFF) - (current[i] & 0xFF));
        }
        return total / previous.length > threshold;
    }
}
