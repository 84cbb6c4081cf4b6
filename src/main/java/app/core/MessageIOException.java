package app.core;

import java.io.IOException;

import app.core.GA;

/**
 * IOException whose message is required and is passed to IOException as given.
 */
public final class MessageIOException extends IOException {
    public MessageIOException(String message, Integer integer) {
        super(message);
        GA.B(message, "message");
    }
}
