package app.core;

/** The upload failed: the HTTP status, or null when there was no token or no response. */
public final class Failed implements ConsentState {
    public final Integer status;

    public Failed(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "Failed(status=" + status + ")";
    }
}
