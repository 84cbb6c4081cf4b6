/*
 * An Error subclass carrying a message and, optionally, a cause.
 */
package app.core;

public final class FatalError extends Error {
    public FatalError(String s) {
        super(s);
    }

    public FatalError(String s, Throwable cause) {
        super(s, cause);
    }
}
