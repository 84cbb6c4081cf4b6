/*
 * An IOException whose constructor rejects a null message with the Kotlin null-parameter check.
 */
package app.core;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class MessageIOException extends IOException {
    public MessageIOException(String message, Integer integer) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
