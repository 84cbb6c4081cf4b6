// Stand-in for Compose UI's vector defaults (VectorKt), renamed: the default path fill type (NonZero = 0).
package app.core;

public final class VectorDefaults {
    public static final int defaultFillType = 0;

    private VectorDefaults() {
    }
}
