/*
 * Holds the MeasureState and three SlotCallbacks built with variants 2, 0 and 1. requireState
 * throws IllegalArgumentException until state has been assigned.
 */
package app.core;

public final class SubcomposeStateHolder {
    public MeasureState state;
    public final SlotCallback pendingSlots = new SlotCallback(this, 2);
    public final SlotCallback activeSlots = new SlotCallback(this, 0);
    public final SlotCallback reusableSlots = new SlotCallback(this, 1);

    public final MeasureState requireState() {
        MeasureState measureState = this.state;
        if (measureState != null) {
            return measureState;
        }
        throw new IllegalArgumentException("SubcomposeLayoutState is not attached to SubcomposeLayout".toString());
    }
}
