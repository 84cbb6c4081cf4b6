// Stand-in for OkHttp's Response as the WebSocket handshake reads it, renamed: status, headers and the exchange.
package app.core;

import java.io.Closeable;
import java.io.IOException;

public class SessionContext implements Closeable {
    public final int code;
    public final PathData headers;
    public final HttpExchange exchange;

    public SessionContext(int code, PathData headers, HttpExchange exchange) {
        this.code = code;
        this.headers = headers;
        this.exchange = exchange;
    }

    public String header(String name) {
        return headers.get(name);
    }

    @Override
    public void close() throws IOException {
        if (exchange != null) {
            exchange.failedInternal(true, true, null);
        }
    }
}
