/*
 * Turns a packed pointer offset into a change of a slider's drag state. invoke builds a fresh
 * updater per call with the given continuation and offset, then runs invokeSuspend at once.
 * invokeSuspend adds the computed delta to the state's accumulator.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ScrollOffsetUpdater extends SuspendBlock implements Function3 {
    public long offset;
    public final SliderDragState state;

    public ScrollOffsetUpdater(SliderDragState sliderDragState, ContextEmitter emitter) {
        super(3, emitter);
        this.state = sliderDragState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ResetOwner resetOwner = (ResetOwner) obj;
        long j = ((PackedOffset) obj2).packedValue;
        ScrollOffsetUpdater scrollOffsetUpdater = new ScrollOffsetUpdater(this.state, (ContextEmitter) obj3);
        scrollOffsetUpdater.offset = j;
        Unit unit = Unit.INSTANCE;
        scrollOffsetUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UiHelpers.throwIfFailure(obj);
        long j = this.offset;
        SliderDragState sliderState = this.state;
        // While dragging, the x offset is subtracted from the animated value; otherwise x is used
        // as is. rawOffset is taken off in both cases. Not dragging, x 30 with rawOffset 10 adds
        // 20; dragging with an animated value of 100 adds 60.
        float value = (sliderState.dragging ? sliderState.animatedValue.getValue() - PackedOffset.unpackX(j) : PackedOffset.unpackX(j)) - sliderState.rawOffset.getValue();
        sliderState.accumulator.add(value);
        return Unit.INSTANCE;
    }
}
