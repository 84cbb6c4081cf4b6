/*
 * Receives each payload through handle; release does nothing unless overridden.
 */
package app.core;

public interface Listener extends PlayerBase {
    void handle(Payload payload);

    default void release() {
    }
}
