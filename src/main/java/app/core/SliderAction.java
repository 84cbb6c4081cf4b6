package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The custom area's sliders (values in percent of the frame's height). Kind 0 moves the area's top to the value and
 * keeps its height (other = the height); kind 1 sets its height and keeps its top (other = the top). The bottom stays
 * inside the frame; left and right are kept. The result is saved as the custom area.
 */
public final class SliderAction implements Function1 {
    public final double other;
    public final MutableValue regionState;
    public final SettingsStore settings;
    public final MutableValue modeState;
    public final int kind;

    public SliderAction(double other, MutableValue regionState, SettingsStore settings, MutableValue modeState, int kind) {
        this.other = other;
        this.regionState = regionState;
        this.settings = settings;
        this.modeState = modeState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        double percent = ((Number) value).doubleValue();
        double top;
        double height;
        if (kind == 0) {
            top = percent / 100.0;
            height = other / 100.0;
        } else {
            top = other / 100.0;
            height = percent / 100.0;
        }
        top = Math.max(0.0, Math.min(1.0, top));
        double bottom = Math.min(1.0, top + height);
        BoundingBox current = (BoundingBox) regionState.getValue();
        double left = current != null ? current.left : 0.0;
        double right = current != null ? current.right : 1.0;
        AreaChangeAction.saveCustom(settings, regionState, modeState, new BoundingBox(top, bottom, left, right));
        return Unit.INSTANCE;
    }
}
