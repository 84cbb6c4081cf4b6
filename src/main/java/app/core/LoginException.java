package app.core;

/**
 * A TV install or sign-in step failed; code says which kind of failure it was (shown to the user
 * with its own text), the message carries the detail.
 */
public class LoginException extends RuntimeException {
    public final ConnectionError code;
    public final String detail;

    public LoginException(ConnectionError code, String detail) {
        super(detail);
        this.code = code;
        this.detail = detail;
    }
}
