/*
 * Builds a static table mapping SelectionMode ordinals 0, 1 and 2 to case numbers 1, 2 and 3; any
 * unlisted ordinal reads 0.
 */
package app.core;

public abstract class EnumSwitchMaps {
    public static final int[] mappings;

    static {
        int[] iArr = new int[ResolvedDirection.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        // Each entry has its own try block, so one failing write leaves the others filled.
        int[] iArr2 = new int[SelectionMode.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[1] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[2] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        mappings = iArr2;
    }
}
