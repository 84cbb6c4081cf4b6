// Stand-in for ZXing's WriterException: the encoder could not produce a code for its input.
package app.core;

public final class WriterException extends Exception {
    public WriterException() {
    }

    public WriterException(String message) {
        super(message);
    }

    public WriterException(Throwable cause) {
        super(cause);
    }
}
