/*
 * Captures the arguments of one PsnScreenHelpers.Content call so the same content can be emitted
 * again later. invoke takes a UiComposer, forwards every stored value to Content and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredCall implements Function2 {
    public final boolean visible;
    public final String text;
    public final boolean loading;
    public final Function1 onTextChange;
    public final Function0 onSubmit;
    public final Function0 onDismiss;
    public final int changed;

    public DeferredCall(boolean visible, String text, boolean loading, Function1 onTextChange, Function0 onSubmit, Function0 onDismiss, int changed) {
        this.visible = visible;
        this.text = text;
        this.loading = loading;
        this.onTextChange = onTextChange;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        UiComposer composer1 = (UiComposer) composer;
        ((Integer) changedArgument).intValue();
        // Forces the lowest bit on before ChangedFlags.updateChangedFlags derives the flags, so a
        // stored mask of 6 is passed in as 7.
        int flags = ChangedFlags.updateChangedFlags(this.changed | 1);
        PsnScreenHelpers.Content(this.visible, this.text, this.loading, this.onTextChange, this.onSubmit, this.onDismiss, composer1, flags);
        return Unit.INSTANCE;
    }
}
