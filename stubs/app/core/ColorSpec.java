// Stand-in for renamed Compose graphics pieces merged under one name: a solid-colour brush (SolidColor, packed
// colour) and, as a function, the default graphics-layer block of placement (which changes nothing).
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ColorSpec implements Function1 {
    /** The colour as Compose packs it; 16 (Color.Unspecified) when none. */
    public final long color;

    public static final ColorSpec DEFAULT = new ColorSpec(16L);
    /** Placeable's DefaultLayerBlock: applied to a layer, leaves it as it is. */
    public static final ColorSpec defaultLayerBlock = new ColorSpec(16L);

    public ColorSpec(long color) {
        this.color = color;
    }

    @Override
    public Object invoke(Object layer) {
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorSpec && ((ColorSpec) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }

    @Override
    public String toString() {
        return "SolidColor(value=" + color + ")";
    }
}
