/*
 * Wraps a failure cause that must not be null; requireNonNull throws on null, and loading the
 * class builds one instance around a CodedException.
 */
package app.core;

import java.util.Objects;

public final class FailureHolder {
    public final Throwable cause;

    static {
        new FailureHolder(new CodedException("Failure occurred while trying to finish a future.", 0));
    }

    public FailureHolder(Throwable cause) {
        boolean enabled = Debug2.enabled;
        Objects.requireNonNull(cause);
        this.cause = cause;
    }
}
