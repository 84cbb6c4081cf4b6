// Stand-in for OkHttp's Exchange, renamed: one request/response on a connection, whose streams an upgraded
// (WebSocket) response takes over.
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class HttpExchange {
    private final InputStream source;
    private final OutputStream sink;
    private boolean failed;

    public HttpExchange(InputStream source, OutputStream sink) {
        this.source = source;
        this.sink = sink;
    }

    /** The connection's streams for a WebSocket; fails when the exchange already failed. */
    public ExchangeStreams openStreams() throws IOException {
        if (failed || source == null || sink == null) {
            throw new IOException("exchange has no streams");
        }
        return new ExchangeStreams(true, source, sink);
    }

    /** Marks the exchange failed and closes its streams. */
    public IOException failedInternal(boolean requestDone, boolean responseDone, IOException e) {
        failed = true;
        try {
            if (source != null) {
                source.close();
            }
            if (sink != null) {
                sink.close();
            }
        } catch (IOException ignored) {
            // closing a failed exchange
        }
        return e;
    }
}
