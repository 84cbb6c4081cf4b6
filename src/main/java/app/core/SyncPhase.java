package app.core;

/** The state of the translation-pack sync. */
public enum SyncPhase {
    IDLE,
    SYNCING,
    DONE,
    FAILED
}
