// Stand-in for OkHttp's Call as a WebSocket's connect callback holds it, renamed: connection is the request.
package app.core;

public class ConnectionHandle {
    public final Object connection;

    public ConnectionHandle(Object connection) {
        this.connection = connection;
    }
}
