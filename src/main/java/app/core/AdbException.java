package app.core;

import java.io.IOException;

/** An ADB launch failure with its kind. */
public final class AdbException extends IOException {
    public final AdbFailure kind;

    public AdbException(AdbFailure kind, String message, Throwable cause) {
        super(message, cause);
        this.kind = kind;
    }
}
