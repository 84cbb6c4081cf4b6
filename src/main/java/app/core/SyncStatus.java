package app.core;

/**
 * How the pack list's sync with the server went; the packs screen shows text for UPDATING, OFFLINE and FAILED
 * only (by ordinal: keep the order).
 */
public enum SyncStatus {
    IDLE,
    UPDATING,
    DONE,
    OFFLINE,
    FAILED
}
