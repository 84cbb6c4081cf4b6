/*
 * Callback3 subtype with one extra method that takes a Throwable.
 */
package app.core;

public interface ErrorCallback extends Callback3 {
    void onError(Throwable th);
}
