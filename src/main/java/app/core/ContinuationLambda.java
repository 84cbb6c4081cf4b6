/*
 * Holds a fixed set of arguments and, when invoked with a composer and a number, forwards them to
 * one of two composable entry points. The constructor captures nine values, a changed-flags int
 * and a variant selector. invoke chooses ComposableInvoker for variant 0 and ComposableInvokerAlt
 * for any other value, and passes the same argument list to both. The second invoke argument is
 * only cast to Number and then discarded, so the composer is the only call-site value that reaches
 * the target.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import app.core.ChangedFlags;
import app.core.UiComposer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.core.Modifier;
import kotlin.jvm.functions.Function2;

public final class ContinuationLambda extends Lambda implements Function2 {
    /**
     * Picks the target in invoke: 0 selects ComposableInvoker, and every other value selects
     * ComposableInvokerAlt.
     */
    public final int variant;
    public final ComposableReference $view;
    public final Function0 $onFocusChange;
    public final Modifier $modifier;
    public final Function2 $onStart;
    public final Function2 $onEnd;
    public final boolean $autoFocus;
    public final Modifier2 $compositionLocals;
    public final ClickHandler2 $focusRequester;
    public final Dispatcher $onTextChanged;
    /**
     * Flags supplied by the creator. invoke does not forward them as stored: it ORs in 1 and
     * passes the result through ChangedFlags.updateChangedFlags.
     */
    public final int $$changed;

    public ContinuationLambda(ComposableReference composableReference, Function0 clock, Modifier modifier, Function2 function2, Function2 function22, boolean z, Modifier2 modifier2, ClickHandler2 clickHandler2, Dispatcher dispatcher, int i, int i2) {
        // Arity 2 matches invoke(composer, number), the only entry point.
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
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        switch (this.variant) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                ((Number) obj2).intValue();
                Modifier modifier = this.$modifier;
                Function2 function2 = this.$onStart;
                Function2 function22 = this.$onEnd;
                boolean z = this.$autoFocus;
                Modifier2 modifier2 = this.$compositionLocals;
                ClickHandler2 clickHandler2 = this.$focusRequester;
                Dispatcher dispatcher = this.$onTextChanged;
                // Example: with $$changed = 6 the target receives updateChangedFlags(7). The same
                // computation is repeated in the other branch.
                intValue = ChangedFlags.updateChangedFlags(this.$$changed | 1);
                ComposableInvoker.invoke(this.$view, this.$onFocusChange, modifier, function2, function22, z, modifier2, clickHandler2, dispatcher, composer, intValue);
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer2 = (UiComposer) obj;
                ((Number) obj2).intValue();
                Modifier modifier3 = this.$modifier;
                Function2 function23 = this.$onStart;
                Function2 function24 = this.$onEnd;
                boolean z2 = this.$autoFocus;
                Modifier2 modifier22 = this.$compositionLocals;
                ClickHandler2 clickHandler22 = this.$focusRequester;
                Dispatcher dispatcher2 = this.$onTextChanged;
                intValue = ChangedFlags.updateChangedFlags(this.$$changed | 1);
                ComposableInvokerAlt.invoke(this.$view, this.$onFocusChange, modifier3, function23, function24, z2, modifier22, clickHandler22, dispatcher2, composer2, intValue);
                return Unit.INSTANCE;
            }
        }
    }
}
