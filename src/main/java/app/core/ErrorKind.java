package app.core;

/** Kind of a session error reported by the picture watchdog. */
public enum ErrorKind {
    OTHER,
    NO_PICTURE
}
