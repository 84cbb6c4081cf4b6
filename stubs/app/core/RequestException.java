// Stand-in (renamed) for the HTTP helpers' failure of a request, wrapping what went wrong.
package app.core;

public class RequestException extends Exception {
    public RequestException(Throwable cause) {
        super(cause == null ? "request failed" : cause.toString(), cause);
    }
}
