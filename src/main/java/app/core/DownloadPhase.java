package app.core;

/** The state of the pack download. */
public enum DownloadPhase {
    IDLE,
    DOWNLOADING,
    DONE,
    FAILED
}
