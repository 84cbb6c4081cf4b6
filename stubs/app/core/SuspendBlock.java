// Stand-in for Kotlin's SuspendLambda under another renamed name: the same suspend-lambda base, SuspendLambda does the work.
package app.core;

public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(int arity, ContextEmitter completion) {
        super(arity, completion);
    }

    public SuspendBlock(int arity) {
        super(arity);
    }
}
