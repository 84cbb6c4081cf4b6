/*
 * A two-argument Lambda that replays one of two composable calls with a new composer, chosen by
 * kind. The first constructor sets kind 0 and stores the arguments for
 * ChooserScreens.ChooserContent. The second sets kind 1 and stores the arguments for
 * SliderComposables.SliderContent. The shared Object and Function fields hold either set, and
 * invoke casts them back to the types its branch needs.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class DispatchInvoker extends Lambda implements Function2 {
    /**
     * Only the constructors set this, to 0 or 1. It must match what payload, extra and callback
     * hold, or the casts in invoke throw ClassCastException.
     */
    public final int kind;
    public final Modifier modifier;
    public final Object payload;
    public final boolean flag;
    public final Object extra;
    public final Function3 content;
    public final Function callback;
    public final int bits;

    public DispatchInvoker(String str, boolean z, DispatchTarget dispatchTarget, Modifier modifier, Function3 contentFunction, Function1 action, int i) {
        // Arity 2 tells the Lambda base how many arguments invoke takes.
        super(2);
        this.kind = 0;
        this.payload = str;
        this.flag = z;
        this.extra = dispatchTarget;
        this.modifier = modifier;
        this.content = contentFunction;
        this.callback = action;
        this.bits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is set in the stored flags before they pass through
                // ChangedFlags.updateChangedFlags; the second argument is only unboxed.
                int iUpdateChangedFlags = ChangedFlags.updateChangedFlags(this.bits | 1);
                Function callback = this.callback;
                ChooserScreens.ChooserContent((String) this.payload, this.flag, (DispatchTarget) this.extra, this.modifier, this.content, (Function1) callback, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            // Reached for kind 1, which only the second constructor sets.
            default:
                UiComposer composer2 = (UiComposer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = ChangedFlags.updateChangedFlags(this.bits | 1);
                Function3 contentFunction = this.content;
                Function callback2 = this.callback;
                SliderComposables.SliderContent(this.modifier, (RangeSliderState) this.payload, this.flag, (Dispatcher) this.extra, contentFunction, (Function3) callback2, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }

    public DispatchInvoker(Modifier modifier, RangeSliderState rangeSliderState, boolean z, Dispatcher dispatcher, Function3 contentFunction, Function3 contentFunction2, int i) {
        super(2);
        this.kind = 1;
        this.modifier = modifier;
        this.payload = rangeSliderState;
        this.flag = z;
        this.extra = dispatcher;
        this.content = contentFunction;
        this.callback = contentFunction2;
        this.bits = i;
    }
}
