package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CodedException2 extends Exception {
    public final ErrorKind reason;

    public CodedException2(ErrorKind reason, String message, Throwable cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "message");
        this.reason = reason;
    }
}
