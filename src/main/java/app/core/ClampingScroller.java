/*
 * Provides default scroll helpers that clamp a delta against a limit and expose a shared scroll
 * behavior.
 */
package app.core;

public interface ClampingScroller {
    public static final ScrollDefaults Default = ScrollDefaults.a;

    default float clampDelta(float f, float f2, float f3) {
        Default.getClass();
        float f4 = f2 + f;
        // Returns 0 when moving by f from f2 stays on the allowed side of f3. Otherwise it returns
        // f or the overshoot f4 - f3, whichever is smaller in magnitude; for example, f=5, f2=8,
        // f3=10 gives 3.
        if ((f < 0.0f || f4 > f3) && (f >= 0.0f || f4 <= f3)) {
            if (Math.abs(f) < Math.abs(f4 - f3)) {
                return f;
            }
        } else {
            return 0.0f;
        }
        return f4 - f3;
    }

    default ValueMapper scrollBehavior() {
        Default.getClass();
        return ScrollDefaults.b;
    }
}
