package app.core;

/**
 * Shared dp spacing values, each created once when the class loads.
 */
public abstract class SpacingTokens {
    public static final dX dp28 = DpUnits.of(28f);
    public static final dX dp4 = DpUnits.of(4f);
    public static final dX dp16 = DpUnits.of(16f);
    public static final dX dp12 = DpUnits.of(12f);
    public static final dX dp8 = DpUnits.of(8f);
}
