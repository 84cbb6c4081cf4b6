/*
 * A three-argument callback whose $arity selects one of two UI builders. Arity 0, from the first
 * constructor, draws a slider thumb from the stored dispatcher, colors and flag. Arity 1, from the
 * second constructor, builds a scroll gesture modifier for a ScrollAdjuster: it caches its helper
 * objects in the composer's remembered slots and returns the resulting modifier.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class GestureLambda extends Lambda implements Function3 {
    public final int $arity;
    /**
     * Holds ToggleColors for arity 0 and a ScrollAdjuster for arity 1; each branch casts it
     * accordingly.
     */
    public final Object constraints;
    public final Dispatcher modifier;
    public final boolean verticalOrientation;

    public GestureLambda(Dispatcher dispatcher, ToggleColors toggleColors, boolean z) {
        super(3);
        this.$arity = 0;
        this.modifier = dispatcher;
        this.constraints = toggleColors;
        this.verticalOrientation = z;
    }

    @Override // app.core.ContentFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$arity) {
            case 0: {
                RangeSliderState rangeSliderState = (RangeSliderState) obj;
                UiComposer composer = (UiComposer) obj2;
                ((Number) obj3).intValue();
                SliderParts.INSTANCE.thumb(this.modifier, null, (ToggleColors) this.constraints, this.verticalOrientation, 0L, composer, 196608);
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) obj;
                UiComposer composer2 = (UiComposer) obj2;
                ((Number) obj3).intValue();
                composer2.startReplaceGroup(805428266);
                // Right-to-left layout matters only for horizontal scrolling: z2 is true for
                // vertical orientation or for any direction that is not RTL.
                boolean z = composer2.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION) == LayoutDirection.Rtl;
                ScrollAdjuster scrollAdjuster = (ScrollAdjuster) this.constraints;
                boolean z2 = ((Orientation) scrollAdjuster.scrollState.getValue()) == Orientation.Vertical || !z;
                boolean g = composer2.changed(scrollAdjuster);
                // Remembered slots are read in sequence, so these reads must keep their order; a
                // slot is rebuilt when its input changed or when it still holds the empty marker
                // on the first pass.
                Object H = composer2.rememberedValue();
                EmptyMarker4 emptyMarker4 = DispatcherHolder.pool;
                if (g || H == emptyMarker4) {
                    H = new Session3(scrollAdjuster, 14);
                    composer2.updateRememberedValue(H);
                }
                MutableValue rememberStateOf = PsnScreenHelpers.rememberStateOf((Function1) H, composer2);
                // This slot checks no inputs, so the scroll behavior is built once and then
                // reused.
                Object H2 = composer2.rememberedValue();
                if (H2 == emptyMarker4) {
                    ConfigurationStateSetter configurationStateSetter = new ConfigurationStateSetter(rememberStateOf, 3);
                    StateScrollBehavior stateScrollBehavior = new StateScrollBehavior(configurationStateSetter);
                    composer2.c0(stateScrollBehavior);
                    H2 = stateScrollBehavior;
                }
                ScrollBehavior scrollBehavior = (ScrollBehavior) H2;
                // The scrollable is rebuilt when either the behavior or the adjuster changed.
                boolean g2 = composer2.changed(scrollBehavior) | composer2.changed(scrollAdjuster);
                Object H3 = composer2.rememberedValue();
                if (g2 || H3 == emptyMarker4) {
                    H3 = new DelegatingScrollable(scrollBehavior, scrollAdjuster);
                    composer2.updateRememberedValue(H3);
                }
                DelegatingScrollable delegatingScrollable = (DelegatingScrollable) H3;
                // The enabled argument is on only when verticalOrientation is set and the size
                // delta is nonzero.
                Modifier b = androidx.compose.foundation.gestures.a.b(ModifierCompanion.INSTANCE, delegatingScrollable, (Orientation) scrollAdjuster.scrollState.getValue(), null, this.verticalOrientation && scrollAdjuster.sizeDelta.getFloatValue() != 0.0f, z2, null, this.modifier, null);
                // Closes the replace group opened above; the two calls must stay paired.
                composer2.end(false);
                return b;
            }
        }
    }

    public GestureLambda(ScrollAdjuster scrollAdjuster, boolean z, Dispatcher dispatcher) {
        super(3);
        this.$arity = 1;
        this.constraints = scrollAdjuster;
        this.verticalOrientation = z;
        this.modifier = dispatcher;
    }
}
