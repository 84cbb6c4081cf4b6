/*
 * Immutable holder of four arbitrary, possibly null objects with value equality. equals compares
 * the four slots pairwise in order, and hashCode folds them with the 31 multiplier so that equal
 * instances hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class Quadruple {
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    public Quadruple(Object item1, Object item2, Object item3, Object item4) {
        this.first = item1;
        this.second = item2;
        this.third = item3;
        this.fourth = item4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof Quadruple)) {
            Quadruple quadruple = (Quadruple) obj;
            return Intrinsics.areEqual(this.first, quadruple.first) && Intrinsics.areEqual(this.second, quadruple.second) && Intrinsics.areEqual(this.third, quadruple.third) && Intrinsics.areEqual(this.fourth, quadruple.fourth);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null slot adds 0. Slot hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810, and
        // four nulls give 0.
        Object item = this.first;
        int i = (item == null ? 0 : item.hashCode()) * 31;
        Object item2 = this.second;
        int i2 = (i + (item2 == null ? 0 : item2.hashCode())) * 31;
        Object item3 = this.third;
        int i3 = (i2 + (item3 == null ? 0 : item3.hashCode())) * 31;
        Object item4 = this.fourth;
        return i3 + (item4 != null ? item4.hashCode() : 0);
    }
}
