// Stand-in for Compose UI's FontSynthesis value class, renamed: 0 None, 1 All, 2 Weight, 3 Style.
package app.core;

public final class SynthesisFlags {
    private SynthesisFlags() {
    }

    public static boolean matches(int synthesis, int other) {
        return synthesis == other;
    }

    /** FontSynthesis.toString: None, All, Weight, Style, else Invalid. */
    public static String toString(int synthesis) {
        switch (synthesis) {
            case 0:
                return "None";
            case 1:
                return "All";
            case 2:
                return "Weight";
            case 3:
                return "Style";
            default:
                return "Invalid";
        }
    }
}
