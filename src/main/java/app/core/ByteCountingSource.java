/*
 * Wraps an InputSource to count the bytes passed through it, enforce an expected length and report
 * the end of the body to a CallState. An expectedLength of -1 means unknown, so only end of stream
 * finishes the call. Any other value also finishes the call once that many bytes are read, and 0
 * finishes it in the constructor. Every completion, normal or failed, goes through complete, whose
 * callFinished guard lets call.finish run at most once.
 */
package app.core;

import java.io.IOException;
import java.net.ProtocolException;
import kotlin.jvm.internal.Intrinsics;

public final class ByteCountingSource implements InputSource {
    public final CallState call;
    public final long expectedLength;
    /**
     * True until the first read or a normal completion, whichever comes first; clearing it
     * performs a one-time null check on call.body.
     */
    public boolean awaitingFirstRead;
    public long bytesRead;
    public boolean callFinished;
    public boolean closed;
    public final InputSource delegate;

    public ByteCountingSource(final CallState call, final InputSource delegate, final long expectedLength) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.call = call;
        this.delegate = delegate;
        this.expectedLength = expectedLength;
        this.awaitingFirstRead = true;
        if (expectedLength == 0L) {
            this.complete(null);
        }
    }

    public final void closeDelegate() throws IOException {
        this.delegate.close();
    }

    /**
     * Returns the exception the caller should throw: finish's result on the first call, or e
     * unchanged once the call is already finished.
     */
    public final IOException complete(IOException e) {
        if (this.callFinished) {
            return e;
        } else {
            this.callFinished = true;
            final CallState call = this.call;
            if (e == null && this.awaitingFirstRead) {
                this.awaitingFirstRead = false;
                call.getClass();
                Intrinsics.checkNotNullParameter(call.body, "call");
            }

            return call.finish(true, false, e);
        }
    }

    @Override
    public void close() throws IOException {
        // Repeated closes do nothing. The delegate is closed before the call is completed, and a
        // close failure is passed through complete and then thrown.
        if (this.closed) {
            return;
        }
        this.closed = true;
        try {
            this.closeDelegate();
            this.complete(null);
        } catch (final IOException ex) {
            throw this.complete(ex);
        }
    }

    @Override
    public long read(final Buffer2 sink, long byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (this.closed) {
            // Reading after close is a usage error and is not reported to the call.
            throw new IllegalStateException("closed");
        }
        try {
            // The requested count is forwarded to the delegate.
            byteCount = this.delegate.read(sink, byteCount);
            if (this.awaitingFirstRead) {
                this.awaitingFirstRead = false;
                final CallState call = this.call;
                call.getClass();
                Intrinsics.checkNotNullParameter(call.body, "call");
            }

            // End of stream completes the call normally, even if fewer bytes than expected
            // arrived.
            if (byteCount == -1L) {
                this.complete(null);
                return -1L;
            }

            final long bytesRead = this.bytesRead + byteCount;
            final long expectedLength = this.expectedLength;
            // Example: expected 10, 8 already read, delegate returns 4. The total of 12 exceeds
            // 10, so ProtocolException is thrown, bytesRead stays 8, and the catch below passes
            // the exception through complete.
            if (expectedLength != -1L && bytesRead > expectedLength) {
                final StringBuilder sb = new StringBuilder();
                sb.append("expected ");
                sb.append(expectedLength);
                sb.append(" bytes but received ");
                sb.append(bytesRead);
                throw new ProtocolException(sb.toString());
            }
            this.bytesRead = bytesRead;
            // Reaching exactly the expected count completes early; a later -1 calls complete
            // again, which then returns at once.
            if (bytesRead == expectedLength) {
                this.complete(null);
            }

            return byteCount;
        } catch (final IOException ex) {
            // complete may return a different exception from the one it was given, and whichever
            // it returns is the one rethrown.
            throw sneakyThrow(this.complete(ex));
        }
    }

    @Override
    public TimeoutBase timeout() {
        return this.delegate.timeout();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getSimpleName());
        sb.append("(");
        sb.append(this.delegate);
        sb.append(")");
        return sb.toString();
    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
