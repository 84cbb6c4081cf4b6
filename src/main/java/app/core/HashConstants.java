/*
 * Holds five ComposableReference constants, built once when the class loads. Each takes a fixed
 * integer key, a function reference from HashFunction or ScreenComposables, and a false flag.
 */
package app.core;

public abstract class HashConstants {
    public static final ComposableReference standardHashA = new ComposableReference(1080842147, HashFunction.MIX_A, false);
    public static final ComposableReference standardHashB = new ComposableReference(-1282999515, HashFunction.MIX_B, false);
    public static final ComposableReference standardHashC = new ComposableReference(1845944426, ScreenComposables.psnCreateTitle, false);
    public static final ComposableReference standardHashD = new ComposableReference(-1483460053, ScreenComposables.psnCreateSteps, false);
    public static final ComposableReference standardHashE = new ComposableReference(129749623, HashFunction.MIX_C, false);
}
