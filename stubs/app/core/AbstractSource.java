// Stand-in for OkHttp's Http1ExchangeCodec.AbstractSource, renamed: a response-body source that reads through the
// codec's source; a failed read marks the connection for no new exchanges and ends the body.
package app.core;

public abstract class AbstractSource implements InputSource {
    public final SourceConnection codec;
    public boolean closed;

    protected AbstractSource(SourceConnection codec) {
        this.codec = codec;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        try {
            return codec.source.read(sink, byteCount);
        } catch (RuntimeException e) {
            ((ConnectionHandle) codec.socket).testSocket();
            endOfInput();
            throw e;
        }
    }

    /** responseBodyComplete: the body is over, the codec is closed. */
    public final void endOfInput() {
        codec.state = SourceConnection.STATE_CLOSED;
    }
}
