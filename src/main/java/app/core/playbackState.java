package app.core;

/** AppState.stateFlow's value: the session state; it starts IDLE. */
public enum playbackState {
    IDLE
}
