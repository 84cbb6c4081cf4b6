/*
 * Holds three shared duration specs built once: 120 ms with the standard easing, and 150 ms and
 * 120 ms with a cubic easing built from 0.4, 0.0 and 0.6.
 */
package app.core;

public abstract class DurationSpecs {
    public static final DurationSpec fastSpec;
    public static final DurationSpec standardSpec;
    public static final DurationSpec quickSpec;

    static {
        CubicEasing cubicEasing = new CubicEasing(0.4f, 0.0f, 0.6f);
        fastSpec = new DurationSpec(120, Easings.STANDARD, 2);
        standardSpec = new DurationSpec(150, cubicEasing, 2);
        quickSpec = new DurationSpec(120, cubicEasing, 2);
    }
}
