// Stand-in for Compose foundation's KeyboardOptions, renamed: capitalization, keyboard type (1 Text ... 5 Uri,
// 7 Password, 8 NumberPassword) and IME action; mask bits name the arguments left at their defaults.
package app.core;

public final class KeyboardConfig {
    public static final KeyboardConfig DEFAULT = new KeyboardConfig(0, 0, 0, 0);

    public final int capitalization;
    public final int keyboardType;
    public final int imeAction;

    public KeyboardConfig(int capitalization, int keyboardType, int imeAction, int mask) {
        this.capitalization = (mask & 1) != 0 ? 0 : capitalization;
        this.keyboardType = (mask & 4) != 0 ? 0 : keyboardType;
        this.imeAction = (mask & 8) != 0 ? 0 : imeAction;
    }

    /** Whether the typed text is a password (Password or NumberPassword). */
    public boolean isPassword() {
        return keyboardType == 7 || keyboardType == 8;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyboardConfig && ((KeyboardConfig) o).capitalization == capitalization
                && ((KeyboardConfig) o).keyboardType == keyboardType && ((KeyboardConfig) o).imeAction == imeAction;
    }

    @Override
    public int hashCode() {
        return (capitalization * 31 + keyboardType) * 31 + imeAction;
    }
}
