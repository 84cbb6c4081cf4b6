// Stand-in for OkHttp's Http2Writer, renamed, as far as called: writes an HTTP/2 RST_STREAM frame (writeRecord =
// rstStream(streamId, errorCode)) to the connection's output stream.
package app.core;

import java.io.IOException;
import java.io.OutputStream;

public final class FrameWriter {
    private static final int TYPE_RST_STREAM = 0x3;
    private final OutputStream sink;
    private boolean closed;

    public FrameWriter(OutputStream sink) {
        this.sink = sink;
    }

    /** rstStream: a 4-byte frame (length 4, type RST_STREAM, no flags) carrying the error code. */
    public synchronized void writeRecord(int streamId, int errorCode) throws IOException {
        if (closed) {
            throw new IOException("closed");
        }
        byte[] frame = new byte[13];
        frame[2] = 4;
        frame[3] = TYPE_RST_STREAM;
        frame[5] = (byte) ((streamId >>> 24) & 0x7f);
        frame[6] = (byte) (streamId >>> 16);
        frame[7] = (byte) (streamId >>> 8);
        frame[8] = (byte) streamId;
        frame[9] = (byte) (errorCode >>> 24);
        frame[10] = (byte) (errorCode >>> 16);
        frame[11] = (byte) (errorCode >>> 8);
        frame[12] = (byte) errorCode;
        sink.write(frame);
        sink.flush();
    }

    public synchronized void close() throws IOException {
        closed = true;
        sink.close();
    }
}
