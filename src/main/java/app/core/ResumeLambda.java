/*
 * Runs one of two callbacks on a VectorLayer, chosen by the type fixed at construction. Type 0
 * marks the layer dirty and ticks its invalidate clock; any other type draws the layer's root
 * group scaled by the layer's factors.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ResumeLambda extends Lambda implements Function1 {
    public final int type;
    public final VectorLayer layer;

    public ResumeLambda(VectorLayer layer, int type) {
        super(1);
        this.type = type;
        this.layer = layer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Attachable attachable = (Attachable) obj;
                VectorLayer vectorLayer = this.layer;
                vectorLayer.dirty = true;
                Clock motionSystem = (Clock) vectorLayer.invalidateCallback;
                motionSystem.tick();
                return Unit.INSTANCE;
            default:
                DrawContext drawContext = (DrawContext) obj;
                VGroup pointerIcon = this.layer.root;
                float scaleX = this.layer.scaleX;
                float scaleY = this.layer.scaleY;
                LineIndex canvasDrawScope = drawContext.context();
                long stamp = canvasDrawScope.size();
                // The canvas is saved before scaling and restored in finally with the size stamp
                // taken earlier, so the scale never leaks into later drawing, even if binding
                // throws.
                canvasDrawScope.canvas().save();
                try {
                    TransformOps transform = (TransformOps) canvasDrawScope.transform;
                    transform.scale(scaleX, scaleY, 0L);
                    pointerIcon.bind(drawContext);
                    return Unit.INSTANCE;
                } finally {
                    CrossedStrings.restore(canvasDrawScope, stamp);
                }
        }
    }
}
