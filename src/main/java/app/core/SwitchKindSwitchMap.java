/*
 * Maps each SwitchKind ordinal to a 1-based case number: ordinals 0, 1 and 2 become 1, 2 and 3,
 * and any further ordinal stays 0.
 */
package app.core;

public abstract class SwitchKindSwitchMap {
    public static final int[] $SwitchMap$app$core$SwitchKind;

    static {
        int[] iArr = new int[SwitchKind.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$core$SwitchKind = iArr;
    }
}
