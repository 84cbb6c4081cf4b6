package app.core;

import app.core.QB;
import app.core.XT;
import app.core.ki;
import app.core.lv;
import app.core.ne0;
import app.core.pI;
import app.core.pv;

/**
 * Two-argument callback that re-runs a composable with the captured arguments. Variant 0 calls
 * ComposableInvoker; any other variant calls ComposableInvokerAlt with the same arguments.
 */
public final class ContinuationLambda extends QB implements pv {
    public final int variant;
    public final ComposableReference $view;
    public final lv $onFocusChange;
    public final pI $modifier;
    public final pv $onStart;
    public final pv $onEnd;
    public final boolean $autoFocus;
    public final Modifier2 $compositionLocals;
    public final ClickHandler2 $focusRequester;
    public final Dispatcher $onTextChanged;
    public final int $$changed;

    public ContinuationLambda(ComposableReference composableReference, lv clock, pI modifier, pv function2, pv function22, boolean z, Modifier2 modifier2, ClickHandler2 clickHandler2, Dispatcher dispatcher, int i, int i2) {
        super(2);
        this.variant = i2;
        this.$view = composableReference;
        this.$onFocusChange = clock;
        this.$modifier = modifier;
        this.$onStart = function2;
        this.$onEnd = function22;
        this.$autoFocus = z;
        this.$compositionLocals = modifier2;
        this.$focusRequester = clickHandler2;
        this.$onTextChanged = dispatcher;
        this.$$changed = i;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        int intValue;
        switch (this.variant) {
            case 0: {
                // The second argument must be a Number, but its value is ignored. Only the
                // composer is forwarded.
                ki composer = (ki) obj;
                ((Number) obj2).intValue();
                pI modifier = this.$modifier;
                pv function2 = this.$onStart;
                pv function22 = this.$onEnd;
                boolean z = this.$autoFocus;
                Modifier2 modifier2 = this.$compositionLocals;
                ClickHandler2 clickHandler2 = this.$focusRequester;
                Dispatcher dispatcher = this.$onTextChanged;
                // The captured $$changed is OR-ed with 1 before it goes through XT.t, so the low
                // bit is always set in the value passed on. For example, 6 becomes 7.
                intValue = XT.t(this.$$changed | 1);
                ComposableInvoker.invoke(this.$view, this.$onFocusChange, modifier, function2, function22, z, modifier2, clickHandler2, dispatcher, composer, intValue);
                // Returns ne0.a whatever the invoker does.
                return ne0.a;
            }
            default: {
                ki composer2 = (ki) obj;
                ((Number) obj2).intValue();
                pI modifier3 = this.$modifier;
                pv function23 = this.$onStart;
                pv function24 = this.$onEnd;
                boolean z2 = this.$autoFocus;
                Modifier2 modifier22 = this.$compositionLocals;
                ClickHandler2 clickHandler22 = this.$focusRequester;
                Dispatcher dispatcher2 = this.$onTextChanged;
                intValue = XT.t(this.$$changed | 1);
                ComposableInvokerAlt.invoke(this.$view, this.$onFocusChange, modifier3, function23, function24, z2, modifier22, clickHandler22, dispatcher2, composer2, intValue);
                return ne0.a;
            }
        }
    }
}
