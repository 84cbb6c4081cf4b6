package app.core;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;

/** Maps a failed translation request to the status shown for the service. */
public final class StatusCodes {
    private StatusCodes() {
    }

    /**
     * A TranslationException carries its own status; a rate limit means the quota is used up;
     * a timeout means the service is busy; anything else (no route, unknown host, refused
     * connection, unreadable answer) counts as unreachable.
     */
    public static RequestStatus classifyException(Exception exception) {
        if (exception instanceof TranslationException) {
            return ((TranslationException) exception).translation;
        }
        if (exception instanceof RateLimitException) {
            return RequestStatus.QUOTA_EXCEEDED;
        }
        if (exception instanceof UnknownHostException || exception instanceof ConnectException
                || exception instanceof NoRouteToHostException) {
            return RequestStatus.UNREACHABLE;
        }
        if (exception instanceof InterruptedIOException) {
            return RequestStatus.BUSY;
        }
        return RequestStatus.UNREACHABLE;
    }
}
