package app.core;

public final class ContinuationImpl2 extends ContinuationBase {
    public Object result;
    public int label;
    public ContinuationContext flow;

    /**
     * Stores the resumed value so the re-entered function can read it from result.
     */
    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sets the high bit of the label before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return CommonHelpers.continueSuspend(null, this);
    }

    public ContinuationImpl2(ContextEmitter collector) {
        super(collector);
    }
}
