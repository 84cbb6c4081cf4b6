/*
 * IllegalStateException whose getMessage returns the message kept in its own field.
 */
package app.core;

public final class StateException extends IllegalStateException {
    public final String message;

    public StateException(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
