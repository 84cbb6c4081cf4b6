/*
 * Reads a body of a declared length from a connection. bytesRemaining counts down, and endOfInput
 * is called as soon as it reaches zero. read caps each chunk and turns an early end of stream into
 * a ProtocolException. close tries to discard whatever is left before marking the source closed.
 */
package app.core;

import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class FixedLengthSource extends AbstractSource {
    public long bytesRemaining;
    public final SourceConnection connection;

    public FixedLengthSource(SourceConnection connection, long j) {
        super(connection);
        this.connection = connection;
        this.bytesRemaining = j;
        // An empty body ends input at once, so the first read returns -1 without touching the
        // connection.
        if (j == 0) {
            endOfInput();
        }
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // When body bytes are still pending and the discard does not succeed, the connection's
        // socket handle gets testSocket and input is ended. A fully read body skips this step.
        if (this.bytesRemaining != 0 && !Timeouts.discard(this, TimeUnit.MILLISECONDS)) {
            ((ConnectionHandle) this.connection.socket).testSocket();
            endOfInput();
        }
        this.closed = true;
    }

    @Override
    public final long read(Buffer2 buffer2, long j) {
        try {
            Intrinsics.checkNotNullParameter(buffer2, "sink");
            boolean z = this.closed;
            if (z) {
                throw new IllegalStateException("closed");
            }
            long j2 = this.bytesRemaining;
            if (j2 == 0) {
                return -1L;
            }
            // Each read asks for at most the requested count, at most 8192 bytes and never more
            // than remain, so it cannot run past the body.
            long read = super.read(buffer2, Math.min(Math.min(j2, j), 8192L));
            // The stream ended while bytes were still owed, so input is ended before the exception
            // is thrown.
            if (read == -1) {
                ((ConnectionHandle) this.connection.socket).testSocket();
                ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                endOfInput();
                throw protocolException;
            }
            // A short read leaves the rest for later calls. With 10000 remaining and 8192 asked
            // for, one read of 8192 leaves 1808.
            long j3 = this.bytesRemaining - read;
            this.bytesRemaining = j3;
            if (j3 == 0) {
                endOfInput();
            }
            return read;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
