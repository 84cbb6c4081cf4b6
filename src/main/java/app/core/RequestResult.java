package app.core;

/** The outcome of one request: its value, or the failure that ended it. */
public final class RequestResult {
    public final Object value;
    public final Throwable error;

    public RequestResult(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    public final boolean isSuccess() {
        return this.error == null;
    }
}
