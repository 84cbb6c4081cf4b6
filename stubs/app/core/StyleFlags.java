// Stand-in for Compose UI's FontStyle value class, renamed: 0 Normal, 1 Italic.
package app.core;

public final class StyleFlags {
    private StyleFlags() {
    }

    public static boolean matches(int style, int other) {
        return style == other;
    }

    /** FontStyle.toString: Normal, Italic, else Invalid. */
    public static String toString(int style) {
        return style == 0 ? "Normal" : style == 1 ? "Italic" : "Invalid";
    }
}
