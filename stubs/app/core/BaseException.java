// Stand-in for a renamed library exception base that carries only a message (MessageException extends it).
package app.core;

public class BaseException extends RuntimeException {
    public BaseException(String message) {
        super(message);
    }
}
