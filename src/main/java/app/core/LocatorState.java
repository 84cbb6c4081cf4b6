package app.core;

/** State of the stored pack data (MMStore.state): NONE until the stored data loads, then READY. */
public enum LocatorState {
    NONE,
    READY
}
