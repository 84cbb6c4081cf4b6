/*
 * Holds one float constant equal to zero.
 */
package app.core;

public abstract class FloatDefaults {
    public static final float ZERO_VALUE = 0;
}
