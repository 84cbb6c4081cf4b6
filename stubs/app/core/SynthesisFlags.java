// Stand-in for Compose UI's FontSynthesis value class, renamed: 0 None, 1 All, 2 Weight, 3 Style.
package app.core;

public final class SynthesisFlags {
    private SynthesisFlags() {
    }

    public static boolean matches(int synthesis, int other) {
        return synthesis == other;
    }
}
