/*
 * Declares three callbacks, onStart, onStop and onRelease, for an owner's lifecycle.
 */
package app.core;

public interface LifecycleListener {
    void onStart();

    void onStop();

    void onRelease();
}
