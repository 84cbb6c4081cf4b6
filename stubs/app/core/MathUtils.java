// Stand-in for Kotlin's kotlin.math helpers, renamed; hands on to kotlin.math.MathKt.
package app.core;

import kotlin.math.MathKt;

public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }
}
