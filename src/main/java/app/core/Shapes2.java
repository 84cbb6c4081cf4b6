/*
 * Immutable value holding five corner shapes, one per size step from extraSmall to extraLarge,
 * with value equality, hashing and a readable form over all five fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class Shapes2 {
    public final CornerShape extraSmall;
    public final CornerShape small;
    public final CornerShape medium;
    public final CornerShape large;
    public final CornerShape extraLarge;

    public Shapes2(CornerShape extraSmall, CornerShape small, CornerShape medium, CornerShape large, CornerShape extraLarge) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }

    @Override
    public final boolean equals(Object other) {
        // Comparison uses Intrinsics.areEqual, so a null field equals only a null field.
        if (this == other) return true;
        if (!(other instanceof Shapes2)) return false;
        Shapes2 shapes = (Shapes2) other;
        if (!Intrinsics.areEqual(this.extraSmall, shapes.extraSmall)) return false;
        if (!Intrinsics.areEqual(this.small, shapes.small)) return false;
        if (!Intrinsics.areEqual(this.medium, shapes.medium)) return false;
        if (!Intrinsics.areEqual(this.large, shapes.large)) return false;
        return Intrinsics.areEqual(this.extraLarge, shapes.extraLarge);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in field order. It calls hashCode on every field, so all
        // five must be non-null here.
        int h = this.extraSmall.hashCode() * 31;
        int h2 = (h + this.small.hashCode()) * 31;
        int h3 = (h2 + this.medium.hashCode()) * 31;
        int h4 = (h3 + this.large.hashCode()) * 31;
        return h4 + this.extraLarge.hashCode();
    }

    @Override
    public final String toString() {
        // Prints under the name Shapes rather than the class name.
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", extraLarge=" + this.extraLarge + ")";
    }
}
