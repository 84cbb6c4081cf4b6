// Stand-in for Firebase encoders' EncodingException, renamed: no encoder fits a value.
package app.core;

public final class EncoderException extends RuntimeException {
    public EncoderException(String message) {
        super(message);
    }

    public EncoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
