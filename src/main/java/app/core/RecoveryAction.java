package app.core;

/** What the picture watchdog does about a stall. */
public enum RecoveryAction {
    RECONNECT,
    RECONNECT_OTHER_DECODER,
    GIVE_UP
}
