// Stand-in for a semantics block capturing one string, renamed (R8 merged such lambdas; kind is the merged class's
// id): kind 4 is Material3 text field's { error(message) }, the only one called.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextSpec implements Function1<Object, Object> {
    public final String message;
    public final int kind;

    public TextSpec(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    /** Marks the semantics node as in error with the message (SemanticsPropertyReceiver.error). */
    @Override
    public Object invoke(Object receiver) {
        ((SemanticsElement) receiver).error = message;
        return Unit.INSTANCE;
    }
}
