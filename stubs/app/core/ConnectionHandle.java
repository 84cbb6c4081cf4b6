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
}
