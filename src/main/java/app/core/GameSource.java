package app.core;

/** Where the session's game came from, strongest first. */
public enum GameSource {
    /** Linked from the console's running title. */
    CONSOLE,
    /** Picked by the user in this session. */
    USER,
    /** Picked by the user in the previous session and carried over. */
    REMEMBERED,
    /** Found from the pack's pools while translating. */
    PACK
}
