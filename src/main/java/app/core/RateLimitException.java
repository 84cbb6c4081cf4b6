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
    }
}
