/*
 * Holds the float constants 0, 1 and 3, assigned once when the class loads.
 */
package app.core;

public abstract class FloatConstants {
    public static final float zeroValue;
    public static final float oneValue;
    public static final float threeValue;

    static {
        zeroValue = (float) 0.0;
        oneValue = (float) 1.0;
        threeValue = (float) 3.0;
    }
}
