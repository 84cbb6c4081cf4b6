// Stand-in for Compose animation's Easing, renamed: maps a fraction 0..1 to an eased fraction.
package app.core;

public interface FloatCurve {
    float identity(float fraction);
}
