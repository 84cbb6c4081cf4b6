/*
 * Holds ten int slots and a bitmask in which bit i marks slot i as set. mergeFrom copies only the
 * slots set in the other array, and setSlot ignores indexes outside 0 to 9.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SlotArray {
    public final int[] values = new int[10];
    public int mask;

    public final int getOverflowValue() {
        // 128 is bit 7.
        return (this.mask & 128) != 0 ? this.values[7] : '\uffff';
    }

    public final void setSlot(int slot, int value) {
        if (slot >= 0 && slot < this.values.length) {
            this.mask |= 1 << slot;
            this.values[slot] = value;
        }
    }

    public final void mergeFrom(SlotArray other) {
        Intrinsics.checkNotNullParameter(other, "other");

        for (int i = 0; i < 10; ++i) {
            if (((1 << i & other.mask) != 0)) {
                this.setSlot(i, other.values[i]);
            }
        }
    }
}
