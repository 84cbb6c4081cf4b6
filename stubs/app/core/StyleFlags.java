// Stand-in for Compose UI's FontStyle value class, renamed: 0 Normal, 1 Italic.
package app.core;

public final class StyleFlags {
    private StyleFlags() {
    }

    public static boolean matches(int style, int other) {
        return style == other;
    }
}
