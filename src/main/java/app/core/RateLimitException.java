package app.core;

import java.io.IOException;

public final class RateLimitException extends IOException {
    public final ErrorBody info;

    /**
     * The message is always "rate limited"; the details travel in info.
     */
    public RateLimitException(ErrorBody errorBody) {
        super("rate limited");
        this.info = errorBody;
        this.kind = null;
        this.code = 0;
    }

    /** The PlayStation auth calls' failure: its kind, HTTP status (0 when none) and the server's message. */
    public final DownloadErrorKind kind;
    public final int code;

    public RateLimitException(DownloadErrorKind kind, int code, String message) {
        super(message != null ? message : kind + (code != 0 ? " " + code : ""));
        this.info = null;
        this.kind = kind;
        this.code = code;
    }

    public RateLimitException(DownloadErrorKind kind) {
        this(kind, 0, null);
    }
}
