package app.core;

/**
 * The verdict on a local HTTP request: the status to answer (200, 401, 403) and whether it came
 * as the app's own keyless primary viewer.
 */
public final class AuthResponse {
    public final int status;
    public final boolean primary;

    public AuthResponse(int status, boolean primary) {
        this.status = status;
        this.primary = primary;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AuthResponse && status == ((AuthResponse) other).status && primary == ((AuthResponse) other).primary;
    }

    @Override
    public int hashCode() {
        return status * 31 + (primary ? 1 : 0);
    }

    @Override
    public String toString() {
        return "AuthResponse(status=" + status + ", primary=" + primary + ")";
    }
}
