package app.core;

/**
 * Categories of download failure; declaration order fixes each constant's ordinal.
 */
public enum DownloadErrorKind {
    NO_CODE,
    REFUSED,
    RATE_LIMITED,
    HTTP,
    NETWORK,
    BAD_RESPONSE
}
