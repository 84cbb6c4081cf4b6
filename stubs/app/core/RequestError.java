// Stand-in (renamed) for the HTTP helpers' response details of a failed request: status, sizes and timing (-1 when
// unknown), the headers and body parts when any, the failure, and whether it came from the cache.
package app.core;

public final class RequestError {
    public final int statusCode;
    public final long contentLength;
    public final long durationMs;
    public final Object headers;
    public final Object body;
    public final Object contentType;
    public final Object url;
    public final Object message;
    public final RequestException error;
    public final boolean fromCache;

    public RequestError(int statusCode, long contentLength, long durationMs, Object headers, Object body, Object contentType, Object url,
            Object message, RequestException error, boolean fromCache) {
        this.statusCode = statusCode;
        this.contentLength = contentLength;
        this.durationMs = durationMs;
        this.headers = headers;
        this.body = body;
        this.contentType = contentType;
        this.url = url;
        this.message = message;
        this.error = error;
        this.fromCache = fromCache;
    }
}
