// Stand-in for OkHttp's Http1ExchangeCodec as its response-body sources hold it, renamed: the connection the body
// comes over (socket, a ConnectionHandle), the source the body is read from, and the codec's state.
package app.core;

public class SourceConnection {
    /** The codec's state once a body source has reached its end (STATE_CLOSED). */
    public static final int STATE_CLOSED = 6;

    public final Object socket;
    public final InputSource source;
    public int state;

    public SourceConnection(Object socket, InputSource source) {
        this.socket = socket;
        this.source = source;
    }
}
