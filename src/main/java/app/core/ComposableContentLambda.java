/*
 * One Function2 class stands for three composable content lambdas, chosen by kind. Invoking it
 * with a composer and an int (the int is unboxed and then ignored) passes the stored modifier,
 * content and adjusted changed flags to one of three composable functions.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda extends Lambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final ComposableReference content;
    public final int changed;

    public ComposableContentLambda(Modifier modifier, ComposableReference content, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags;
        // Kind 0 goes to ArrayBuilders.u, kind 1 to LoginUtils.showWithState, and any other value
        // to LoginUtils.layoutContent.
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                ((Number) obj2).intValue();
                // Each branch sets bit 0 of the stored changed flags before passing them through
                // updateChangedFlags, so every branch hands the callee the same derived flags.
                int updatedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
                ComposableReference composableReference = this.content;
                ArrayBuilders.u(this.modifier, composableReference, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                UiComposer composer = (UiComposer) obj;
                ((Number) obj2).intValue();
                flags = ChangedFlags.updateChangedFlags(this.changed | 1);
                ComposableReference composableReference = this.content;
                LoginUtils.showWithState(this.modifier, composableReference, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                ((Number) obj2).intValue();
                flags = ChangedFlags.updateChangedFlags(this.changed | 1);
                ComposableReference composableReference = this.content;
                LoginUtils.layoutContent(this.modifier, composableReference, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
