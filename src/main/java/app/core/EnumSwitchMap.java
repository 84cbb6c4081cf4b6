package app.core;

public abstract class EnumSwitchMap {
    public static final int[] mapping;

    static {
        int[] is = new int[ComposeRestart.ordinals(5).length];
        try {
            // Slot 4 maps to switch case 1; every other slot stays 0.
            is[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        mapping = is;
    }
}
