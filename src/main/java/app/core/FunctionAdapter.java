/*
 * A one-argument Kotlin function whose body depends on kind: kind 0 ignores its argument and
 * returns a new ActionDisposable wrapping target with code 5, while any other kind calls
 * target.handle() and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FunctionAdapter extends Lambda implements Function1 {
    public final Handler2 target;
    // selects which of the two lambda bodies this instance runs
    public final int kind;

    public FunctionAdapter(Handler2 target, int kind) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return new ActionDisposable(target, 5);

            default:
                target.handle();
                return Unit.INSTANCE;
        }
    }
}
