package app.core;

/** Hears the steps (ConnectionState) of a TV install running off the main thread. */
public interface InstallStateListener {
    void stateCallback(Object state);
}
