/*
 * Scroll strategy with a fixed tween spec and a delta clamp.
 */
package app.core;

import app.core.DurationSpec;

public final class SpringScrollStrategy implements ClampingScroller {
    public final DurationSpec spring = ColorConstants.tween(125, 0, new CubicEasing(0.25f, 0.1f, 0.25f), 2);

    @Override
    public final float clampDelta(float f, float f2, float f3) {
        // Adding and subtracting f leaves about |f2|. f4 starts at 0.3·f3 and becomes f3 − |f2|
        // when |f2| lies above 0.7·f3 but not above f3. For example, f=10, f2=80, f3=100 gives
        // f4=20 and returns −10.
        float abs = Math.abs(f2 + f - f);
        float f4 = (f3 * 0.3f) - (0.0f * abs);
        if (abs <= f3 && f3 - f4 < abs) {
            f4 = f3 - abs;
        }
        return f - f4;
    }

    @Override
    public final ValueMapper scrollBehavior() {
        return this.spring;
    }
}
