/*
 * Immutable progress description made of a current value, a ClosedFloatRange and a step count,
 * compared, hashed and printed by value. ZERO holds 0 in the range 0..0 with 0 steps.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressBarRangeInfo {
    public static final ProgressBarRangeInfo ZERO = new ProgressBarRangeInfo(0.0F, new ClosedFloatRange(0.0F, 0.0F), 0);
    public final float current;
    public final ClosedFloatRange range;
    public final int steps;

    public ProgressBarRangeInfo(float current, ClosedFloatRange range, int steps) {
        this.current = current;
        this.range = range;
        this.steps = steps;
        // The fields are set before this check, but a NaN current still makes construction throw
        // IllegalArgumentException, so no instance ever has a NaN current.
        if (!Float.isNaN(current)) return;
        throw new IllegalArgumentException("current must not be NaN");
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProgressBarRangeInfo)) return false;
        ProgressBarRangeInfo that = (ProgressBarRangeInfo) other;
        if (this.current != that.current) return false;
        if (!Intrinsics.areEqual(this.range, that.range)) return false;
        return this.steps == that.steps;
    }

    public final int hashCode() {
        int result = Float.hashCode(this.current);
        // Folds current, range and steps with factor 31. For current 0 the float hash is 0, which
        // gives steps + range.hashCode() * 31.
        return this.steps + ((this.range.hashCode() + (result * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProgressBarRangeInfo(current=");
        sb.append(this.current);
        sb.append(", range=");
        sb.append(this.range);
        sb.append(", steps=");
        return StringConcat.appendAndBuild(sb, this.steps, ')');
    }
}
