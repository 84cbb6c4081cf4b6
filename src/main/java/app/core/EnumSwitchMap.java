/*
 * Builds two tables with one slot per enum constant that map an ordinal to a switch case number;
 * unset slots stay 0, which selects the default case.
 */
package app.core;

public abstract class EnumSwitchMap {
    public static final int[] mapping;

    static {
        int[] is = new int[ComposeRestart.ordinals(5).length];
        try {
            is[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        mapping = is;
    }

    public static final int[] $SwitchMap$app$core$ThemeMode;

    static {
        $SwitchMap$app$core$ThemeMode = new int[ThemeMode.values().length];
        try {
            EnumSwitchMap.$SwitchMap$app$core$ThemeMode[1] = 1;
        }
        catch (final NoSuchFieldError noSuchFieldError) {
        }
    }
}
