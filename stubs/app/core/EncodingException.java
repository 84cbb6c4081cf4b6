// Stand-in for Firebase encoders' EncodingException (renamed): a value that cannot be encoded.
package app.core;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Exception cause) {
        super(message, cause);
    }
}
