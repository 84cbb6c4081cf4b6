// Stand-in for Compose animation's Easing, renamed: maps a time fraction (0..1) to a progress fraction.
package app.core;

public interface EasingCurve {
    float transform(float fraction);
}
