// Stand-in for OkHttp's Call as a WebSocket's connect callback holds it, renamed: connection is the request.
package app.core;

public class ConnectionHandle {
    public final Object connection;
    /** The input-connection form (Compose's RecordingInputConnection): its text state, whether it is active and
     * whether the IME asked for extracted text, with that request's token. */
    public Context2 value;
    public boolean active;
    public boolean extractedTextRequested;
    public int token;

    public ConnectionHandle(Object connection) {
        this.connection = connection;
    }

    /** The connection form (OkHttp's RealConnection under an HTTP/1 body): set once a body read fails, so the
     * connection carries no new exchanges. */
    public boolean noNewExchanges;

    /** RealConnection.noNewExchanges, as a body source calls it after a failed or short read. */
    public void testSocket() {
        noNewExchanges = true;
    }
}
