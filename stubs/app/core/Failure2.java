// Stand-in for the coroutine library's CompletedExceptionally, renamed: the state of a job that failed.
package app.core;

public class Failure2 {
    public final Throwable cause;
    /** The same throwable as cause (callers read it under both names). */
    public final Throwable exception;
    private volatile boolean handled;

    public Failure2(Throwable cause, boolean handled) {
        this.cause = cause;
        this.exception = cause;
        this.handled = handled;
    }

    public final boolean isHandled() {
        return handled;
    }

    public final boolean makeHandled() {
        boolean was = handled;
        handled = true;
        return !was;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + cause + "]";
    }
}
