// Stand-in for Compose UI's TextUnitType equality (Unspecified 0, Sp 1<<32, Em 2<<32), renamed.
package app.core;

public final class TextSizeUnit {
    private TextSizeUnit() {
    }

    public static boolean matches(long type, long other) {
        return type == other;
    }
}
