/*
 * One-argument callback whose behaviour is picked by kind. Kinds 0, 1 and 3 return a Boolean about
 * the element passed in, with argument as the current clock reading. Every other kind draws a
 * pulsing ring on the given draw context and returns Unit. The target object is cast to a
 * different type in each branch, so kind and target must be paired as the constructors pair them.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilteringLambda implements Function1 {
    public final int kind;
    public final long argument;
    public final Object target;

    public FilteringLambda(Object target, int kind, long argument) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Fixes kind 1, so the target is always a TranslatorSession here.
     */
    public FilteringLambda(TranslatorSession target, long argument) {
        this.kind = 1;
        this.target = target;
        this.argument = argument;
    }

    /** Kind 3: tests whether a queued task went stale by the queue's clock reading (argument). */
    public FilteringLambda(TaskQueue target, long argument) {
        this.kind = 3;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        switch (this.kind) {
            case 3:
                return Boolean.valueOf(((QueuedTask) obj).isStale(this.argument));
            case 0:
                RegionRecord regionRecord = (RegionRecord) obj;
                long timestamp = regionRecord.timestamp;
                long current = this.argument;
                // True when the record is at least 700 old, or when it is enabled, the detector is
                // inactive and it wasn't stamped at this reading. Example: current 1000 and
                // timestamp 200 gives 800, so true.
                if (current - timestamp >= 700 || (regionRecord.enabled && !((TextRegionDetector) this.target).active && timestamp != current)) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 1:
                TranslatorSession translatorSession = (TranslatorSession) this.target;
                long currentTime = this.argument;
                SourceConfig sourceConfig = (SourceConfig) obj;
                // Only the active source can give false, and only when it has no update time or
                // was updated within 2500. Example: updatedAt 1000 and current 3400 is 2400, so
                // false; current 3600 gives true.
                if (sourceConfig.sourceId == translatorSession.activeSourceId) {
                    Long updatedAt = sourceConfig.updatedAt;
                    if (updatedAt == null || currentTime - updatedAt <= 2500) {
                        z = false;
                    } else {
                        z = true;
                    }
                } else {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                DrawContext drawContext = (DrawContext) obj;
                PulseAnimation pulse = (PulseAnimation) this.target;
                // As progress p goes from 0 to 1, alpha drops from 0.7 to 0 and the radius grows
                // from a quarter to a half of the smaller side; the stroke is 2 units converted to
                // pixels.
                long color = ColorDefaults.withAlpha((1 - ((Number) pulse.progress.getValue()).floatValue()) * 0.7f, this.argument);
                float minDimension = SizeUtils.minDimension(drawContext.getSize());
                float f = 2;
                DrawContext.drawCircleDefault(drawContext, color, minDimension / f * (((Number) pulse.progress.getValue()).floatValue() * 0.5f + 0.5f), 0L,
                        new StrokeStyle(drawContext.toPx(f), 0.0f, 0, 0, 30), 108);
                return Unit.INSTANCE;
        }
    }
}
