package app.core;

/** Where the current game title came from. */
public enum AreaOrigin {
    CONSOLE,
    USER,
    REMEMBERED,
    PACK
}
