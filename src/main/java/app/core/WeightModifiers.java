package app.core;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.core.Modifier;
import kotlin.ranges.RangesKt;

public final class WeightModifiers extends TileScope {
    public static final WeightModifiers INSTANCE = new WeightModifiers();

    public final Modifier weight(Modifier modifier, boolean z) {
        if (1.0f > 0.0d) {
            return modifier.j(new LayoutWeightElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), z));
        }
        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
    }
}
