package app.core;

/** Why a subtitle or pack file could not be imported or exported. */
public enum SubtitleError {
    FILE_TOO_LARGE,
    INVALID_UTF8,
    INVALID_JSON,
    UNSUPPORTED_PACK_FORMAT,
    UNSUPPORTED_FILE_TYPE,
    BLANK_TITLE,
    EMPTY_PACK,
    DESTINATION_EXISTS
}
