package app.core;

/** Why a picked media attachment is refused: its type is not one the report accepts, or it is over the size limit. */
public enum MediaError {
    UNSUPPORTED_TYPE,
    TOO_LARGE
}
