/*
 * Holds three fixed ComposableReference constants, each pairing a number with one of
 * ScreenComposables2's entries and the flag false.
 */
package app.core;

public abstract class Presets2 {
    public static final ComposableReference PRIMARY = new ComposableReference(-1338059906, ScreenComposables2.PRIMARY, false);
    public static final ComposableReference SECONDARY = new ComposableReference(1176142170, ScreenComposables2.SECONDARY, false);
    public static final ComposableReference TERTIARY = new ComposableReference(-29557898, ScreenComposables2.TERTIARY, false);
}
