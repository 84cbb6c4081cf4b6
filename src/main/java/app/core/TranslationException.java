/*
 * IOException for a failed online translation. It carries the request status and whether the
 * caller may retry, and puts the status's string form into the message.
 */
package app.core;

import java.io.IOException;

public final class TranslationException extends IOException {

    public final RequestStatus translation;
    public final boolean retryable;

    public TranslationException(final RequestStatus translation, final boolean retryable) {
        super("online translation failed: " + translation);
        this.translation = translation;
        this.retryable = retryable;
    }
}
