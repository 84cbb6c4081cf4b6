// Stand-in for OkHttp's Http2Stream, renamed, as far as called: a stream the peer opened on a connection (DiskCache);
// closing it resets it on the wire with an HTTP/2 error code (RST_STREAM through the connection's FrameWriter).
package app.core;

import java.io.IOException;

public final class IncomingStream {
    /** ErrorCode.REFUSED_STREAM's HTTP/2 code. */
    public static final int REFUSED_STREAM = 0x7;

    public final int id;
    public final DiskCache connection;
    private boolean closed;

    public IncomingStream(int id, DiskCache connection) {
        this.id = id;
        this.connection = connection;
    }

    /** close(rstStatusCode, cause): resets the stream once with the given error code. */
    public void close(int errorCode, IOException cause) throws IOException {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        connection.journal.writeRecord(id, errorCode);
    }

    public synchronized boolean isClosed() {
        return closed;
    }
}
