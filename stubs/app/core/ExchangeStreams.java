// Stand-in for OkHttp's RealWebSocket.Streams, renamed: the input and output of an upgraded connection.
package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Holds an upgraded connection's two streams; close() still closes sink when closing source
 * throws.
 */
public class ExchangeStreams implements Closeable {
    public final boolean client;
    public final InputStream source;
    public final OutputStream sink;

    public ExchangeStreams(boolean client, InputStream source, OutputStream sink) {
        this.client = client;
        this.source = source;
        this.sink = sink;
    }

    @Override
    public void close() throws IOException {
        try {
            source.close();
        } finally {
            sink.close();
        }
    }
}
