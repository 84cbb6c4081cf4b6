package app.core;

public final class PositiveCountCoroutine extends SuspendBlock implements Callback2 {
    public int count;

    public PositiveCountCoroutine(int arity, ContextEmitter completion) {
        super(arity, completion);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((PositiveCountCoroutine) create(((Number) obj).intValue(), (ContextEmitter) obj2)).invokeSuspend(EmptyResult.INSTANCE);
    }

    public final ContextEmitter create(Object obj, ContextEmitter contextEmitter) {
        PositiveCountCoroutine positiveCountCoroutine = new PositiveCountCoroutine(2, contextEmitter);
        positiveCountCoroutine.count = ((Number) obj).intValue();
        return positiveCountCoroutine;
    }

    public final Object invokeSuspend(Object obj) {
        ResultHelpers.throwOnFailure(obj);
        return Boolean.valueOf(this.count > 0);
    }
}
