/*
 * Predicate over Sample values that keeps samples lying vertically level with a reference TextBox.
 * It does this by requiring both the top and bottom edges to fall within half the radius of the
 * box's edges.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ProximityFilter implements Function1 {
    public final TextBox center;
    public final double radius;


    public ProximityFilter(TextBox textBox, double radius) {
        this.center = textBox;
        this.radius = radius;
    }


    @Override
    public final Object invoke(Object obj) {
        Sample sample = (Sample) obj;
        Intrinsics.checkNotNullParameter(sample, "it");
        TextBox textBox = this.center;
        double top = textBox.top;
        double abs = Math.abs(sample.top - top);
        // Example: radius 10 gives a tolerance of 5. A top gap of 4 with a bottom gap of 6 is
        // rejected, and a gap of exactly 5 also fails the strict comparison.
        double d = this.radius / 2;
        return Boolean.valueOf(abs < d && Math.abs(sample.bottom - textBox.bottom) < d);
    }
}
