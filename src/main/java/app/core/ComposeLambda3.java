package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Semantics property blocks of the phone subtitle screen, chosen by kind. Kind 7 is the full-screen
 * box's block: it adds no property of its own (the box is only a semantics boundary), so the
 * receiver is left as it is.
 */
public final class ComposeLambda3 extends Lambda implements Function1 {
    public final int kind;

    public ComposeLambda3(int arity, int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
