/*
 * An exception that carries an AuthFailureReason along with its message and cause.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CodedException2 extends Exception {
    public final AuthFailureReason reason;

    public CodedException2(AuthFailureReason reason, String message, Throwable cause) {
        super(message, cause);
        // A null message is rejected right away; reason and cause are stored as given.
        Intrinsics.checkNotNullParameter(message, "message");
        this.reason = reason;
    }
}
