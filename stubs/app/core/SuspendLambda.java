// Stand-in for the coroutine library's SuspendLambda, renamed: a suspend lambda's frame; create() copies it for a new call.
package app.core;

public abstract class SuspendLambda extends ContinuationBase {
    private final int arity;

    public SuspendLambda(int arity, ContextEmitter completion) {
        super(completion);
        this.arity = arity;
    }

    public SuspendLambda(int arity) {
        this(arity, null);
    }

    public int getArity() {
        return arity;
    }
}
