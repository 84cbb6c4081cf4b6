package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The phone subtitle screen's pointer-input block: pan moves the subtitle column up and down and
 * pinch zooms it; both are kept in the offset and scale holders and written to the settings
 * ("phoneSubtitleOffset", "phoneSubtitleScale") by SubtitlePrefsWriter. The receiver is the pointer
 * input scope (its size); the transform callback is kept in onTransform and installed on the scope, which the
 * pointer events feed.
 */
public final class DragGestureHandler extends SuspendLambda implements Function2 {
    public final SettingsStore settings;
    public final FloatHolder offsetX;
    public final FloatHolder scale;
    public LayoutInfo scope;
    public Function4 onTransform;

    public DragGestureHandler(SettingsStore settings, FloatHolder offsetX, FloatHolder scale, ContextEmitter continuation) {
        super(2, continuation);
        this.settings = settings;
        this.offsetX = offsetX;
        this.scale = scale;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        DragGestureHandler frame = (DragGestureHandler) create(scope, (ContextEmitter) continuation);
        frame.scope = scope instanceof LayoutInfo ? (LayoutInfo) scope : new LayoutInfo();
        return frame.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public ContextEmitter create(Object scope, ContextEmitter continuation) {
        return new DragGestureHandler(this.settings, this.offsetX, this.scale, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.scope == null) {
            this.scope = new LayoutInfo();
        }
        this.onTransform = new SubtitlePrefsWriter(this.scope, this.settings, this.offsetX, this.scale);
        this.scope.onTransform = this.onTransform;
        return Unit.INSTANCE;
    }
}
