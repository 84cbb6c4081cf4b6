package app.core;

/** A failed APK download: kind says how (NETWORK for connection errors, BAD_RESPONSE for a bad file). */
public final class DownloadException extends Exception {
    public final DownloadErrorKind kind;

    public DownloadException(DownloadErrorKind kind, String message) {
        super(message);
        this.kind = kind;
    }

    public DownloadException(DownloadErrorKind kind, String message, Throwable cause) {
        super(message, cause);
        this.kind = kind;
    }
}
