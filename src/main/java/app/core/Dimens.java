package app.core;

/**
 * Spacing values: 24 and 40, both held as float.
 */
public abstract class Dimens {
    public static final float smallSpacing = 24.0f;
    public static final float largeSpacing = (float) 40.0d;
}
