/*
 * One-argument callback whose behaviour is fixed by the constructor used. Kind 0 draws the node's
 * content and then a shifted, mirrored copy of a draw source. Kind 1 places a measured item at an
 * animated horizontal offset. Kind 2 advances an animation by one frame and reports how far the
 * value moved. The shared fields target, callback and sensitivity hold different types for each
 * kind, so invoke casts them according to kind.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class AnimationContinuation extends Lambda implements Fn1 {
    /**
     * The constructors set only 0, 1 or 2; any other value would take the kind-2 path in invoke.
     */
    public final int kind;
    /**
     * Horizontal shift for kind 0, fallback offset for kind 1 and playtime divisor for kind 2.
     */
    public final float sensitivity;
    public final Object target;
    public final Object callback;

    public AnimationContinuation(float f, DrawSource drawSource, DrawOptions drawOptions) {
        super(1);
        this.kind = 0;
        this.sensitivity = f;
        this.target = drawSource;
        this.callback = drawOptions;
    }

    public AnimationContinuation(MeasuredItem measuredItem, AnimatedStateHolder animatedStateHolder, float f) {
        super(1);
        this.kind = 1;
        this.target = measuredItem;
        this.callback = animatedStateHolder;
        this.sensitivity = f;
    }

    public AnimationContinuation(InstallRequest installRequest, float f, Fn1 fn1) {
        super(1);
        this.kind = 2;
        this.target = installRequest;
        this.sensitivity = f;
        this.callback = fn1;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.kind;
        if (i == 0) {
            NodeDrawScope drawScope = (NodeDrawScope) p1;
            drawScope.drawContent();
            float offsetX = this.sensitivity;
            DrawSource drawSource = (DrawSource) this.target;
            DrawOptions drawOptions = (DrawOptions) this.callback;
            LineIndex element = drawScope.canvasScope.drawContext;
            long c = element.getSize();
            // The canvas is saved so the translate and mirror below affect only this draw; the
            // finally block restores it even if drawing throws.
            element.getCanvas().save();
            try {
                DrawTransformer transformer = (DrawTransformer) element.transform;
                transformer.translate(offsetX, 0.0f);
                CanvasOps canvas = ((LineIndex) transformer.drawContext).getCanvas();
                // mirror sits between a translate to the packed offset 0L and its negation, so the
                // flip pivots on that point, after the offsetX shift.
                canvas.translate(PackedOffset.getX(0L), PackedOffset.getY(0L));
                canvas.mirror();
                canvas.translate(-PackedOffset.getX(0L), -PackedOffset.getY(0L));
                DrawHelpers.draw(drawScope, drawSource, drawOptions);
            } finally {
                DrawContexts.restore(element, c);
            }
            return Unit.INSTANCE;
        }
        if (i == 1) {
            PlaceScope placeScope = (PlaceScope) p1;
            AnimValue animValue = ((AnimatedStateHolder) this.callback).offsetAnim;
            // With no running animation the fallback sensitivity is used. The float is truncated,
            // e.g. 12.7 places the item at 12.
            int offset = (int) (animValue == null ? this.sensitivity : ((Number) animValue.getCurrent()).floatValue());
            PlaceScope.place(placeScope, (MeasuredItem) this.target, offset, 0);
            return Unit.INSTANCE;
        }
        long longValue = ((Number) p1).longValue();
        InstallRequest installRequest = (InstallRequest) this.target;
        // Long.MIN_VALUE marks that no earlier frame exists. Seeding it with the current time
        // makes the first step's elapsed time zero instead of huge.
        if (installRequest.lastFrameNanos == Long.MIN_VALUE) {
            installRequest.lastFrameNanos = longValue;
        }
        FloatVector floatVector = new FloatVector(installRequest.value);
        float sensitivityValue = this.sensitivity;
        long currentPlaytimeNanos;
        // A zero divisor skips the division and uses the animation's full duration, so the step
        // lands on its end.
        if (sensitivityValue == 0.0f) {
            currentPlaytimeNanos = installRequest.animation.getDurationNanos(new FloatVector(installRequest.value), InstallRequest.target, installRequest.velocity);
        } else {
            // Elapsed frame time is divided by the divisor: 16,000,000 ns with 2.0 gives about
            // 8,000,000 ns of playtime.
            currentPlaytimeNanos = AppUiHelpers.roundToLong((longValue - installRequest.lastFrameNanos) / sensitivityValue);
        }
        // Each frame restarts the animation from the current value and velocity and samples it
        // after only the elapsed step, so progress builds up frame by frame.
        float f2 = ((FloatVector) installRequest.animation.getValueFromNanos(currentPlaytimeNanos, floatVector, InstallRequest.target, installRequest.velocity)).value;
        installRequest.velocity = (FloatVector) installRequest.animation.getVelocityFromNanos(currentPlaytimeNanos, floatVector, InstallRequest.target, installRequest.velocity);
        installRequest.lastFrameNanos = longValue;
        // The callback receives the previous value minus the new one, e.g. moving from 10 to 7
        // reports 3.
        float f3 = installRequest.value - f2;
        installRequest.value = f2;
        ((Fn1) this.callback).invoke(Float.valueOf(f3));
        return Unit.INSTANCE;
    }
}
