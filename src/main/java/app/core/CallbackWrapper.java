package app.core;

/**
 * Wraps the Samsung keep-open status sink for one launch attempt (kind 4): success clears the
 * status; a failure that follows a NOT_OPENED report keeps NOT_OPENED showing.
 */
public final class CallbackWrapper implements Sink {
    public final int kind;
    public final Sink target;
    public final boolean wasNotOpened;

    public CallbackWrapper(int kind, Sink target, boolean wasNotOpened) {
        this.kind = kind;
        this.target = target;
        this.wasNotOpened = wasNotOpened;
    }

    @Override
    public Object invoke(Object result) {
        if (result == null) {
            target.accept(null);
        } else {
            target.accept(wasNotOpened ? TvOpenProblem.NOT_OPENED : result);
        }
        return kotlin.Unit.INSTANCE;
    }
}
