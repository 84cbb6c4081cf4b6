// Stand-in for Okio's InputStreamSource (kind 1) and AsyncTimeout.source (kind 0), renamed: reads from an input
// stream checking the timeout before each read, or runs each read of another source between timeout enter and
// exit. Reads go into byte arrays (the Buffer of the HTTP stack is not part of this stand-in).
package app.core;

import java.io.IOException;
import java.io.InputStream;

public final class TimeoutSource {
    public final int kind;
    public final Object delegate;
    public final TimeoutControl timeout;

    public TimeoutSource(int kind, InputStream input, TimeoutControl timeout) {
        this.kind = kind;
        this.delegate = input;
        this.timeout = timeout;
    }

    public TimeoutSource(int kind, TimeoutControl timeout, TimeoutSource source) {
        this.kind = kind;
        this.delegate = source;
        this.timeout = timeout;
    }

    public TimeoutBase timeout() {
        return timeout;
    }

    /** Reads up to length bytes into target; -1 at the end of the stream. */
    public int read(byte[] target, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        if (delegate instanceof InputStream) {
            timeout.throwIfReached();
            return ((InputStream) delegate).read(target, offset, length);
        }
        timeout.enter();
        try {
            int read = ((TimeoutSource) delegate).read(target, offset, length);
            if (timeout.exit()) {
                throw timeout.newTimeoutException(null);
            }
            return read;
        } catch (IOException e) {
            throw timeout.exit() ? timeout.newTimeoutException(e) : e;
        } catch (RuntimeException e) {
            timeout.exit();
            throw e;
        }
    }

    public void close() throws IOException {
        if (delegate instanceof InputStream) {
            ((InputStream) delegate).close();
            return;
        }
        timeout.enter();
        try {
            ((TimeoutSource) delegate).close();
            if (timeout.exit()) {
                throw timeout.newTimeoutException(null);
            }
        } catch (IOException e) {
            throw timeout.exit() ? timeout.newTimeoutException(e) : e;
        }
    }

    @Override
    public String toString() {
        return kind == 0 ? "AsyncTimeout.source(" + delegate + ")" : "source(" + delegate + ")";
    }
}
