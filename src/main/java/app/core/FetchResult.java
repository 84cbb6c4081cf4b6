package app.core;

/**
 * One answer handed to a translation callback (TranslatorWrapper.dispatchCommand): status 0 carries
 * the value, any other status is a failure code.
 */
public final class FetchResult {
    public final int status;
    public final Object value;

    public FetchResult(int status, Object value) {
        this.status = status;
        this.value = value;
    }

    @Override
    public String toString() {
        return "FetchResult(status=" + status + ", value=" + value + ")";
    }
}
