// Stand-in for Material3's Slider (SliderKt, renamed). The stand-in draws nothing, so the slider is one layout node
// that the text host shows as a field holding the value: typing a number into it moves the slider there (kept in
// the range, snapped to the steps), then onValueChangeFinished runs.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SliderComposables {
    private SliderComposables() {
    }

    /**
     * Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors,
     * interactionSource); bits of defaults mark the parameters left at their defaults (2 modifier, 3 enabled,
     * 4 range, 5 steps, 6 finished, 7 colors, 8 interaction source).
     */
    public static void slider(float value, Function1 onValueChange, Modifier modifier, boolean enabled, FloatRange valueRange, int steps,
            Function0 onValueChangeFinished, Object colors, Object interactionSource, UiComposer composer, int changed, int defaults) {
        Modifier base = (defaults & 4) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        FloatRange range = (defaults & 16) != 0 || valueRange == null ? new FloatRange(0f, 1f) : valueRange;
        int stepCount = (defaults & 32) != 0 ? 0 : steps;
        Function0 finished = (defaults & 64) != 0 ? null : onValueChangeFinished;
        Function1 onTyped = typed -> {
            float parsed;
            try {
                parsed = Float.parseFloat(String.valueOf(typed).trim());
            } catch (NumberFormatException e) {
                return Unit.INSTANCE;
            }
            onValueChange.invoke(snap(range.coerce(parsed), range, stepCount));
            if (finished != null) {
                finished.invoke();
            }
            return Unit.INSTANCE;
        };
        String shown = value == Math.rint(value) ? String.valueOf((int) value) : String.valueOf(value);
        BoxLayouts.box(base.then(SemanticsElement.textField(shown, "Slider " + range, isEnabled, onTyped).withRole("Slider")), composer, 0);
    }

    private static float snap(float value, FloatRange range, int steps) {
        if (steps <= 0) {
            return value;
        }
        float step = (range.endInclusive - range.start) / (steps + 1);
        return range.start + Math.round((value - range.start) / step) * step;
    }
}
