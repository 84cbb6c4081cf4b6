/*
 * Declares three no-argument callbacks, for reset, start and stop, none of which returns a value.
 */
package app.core;

public interface Callbacks {
    void onReset();

    void onStart();

    void onStop();
}
