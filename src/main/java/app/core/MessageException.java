/*
 * Concrete BaseException that carries only a message, which it passes to the superclass.
 */
package app.core;

public final class MessageException extends BaseException {
  public MessageException(String message) {
    super(message);
  }
}
