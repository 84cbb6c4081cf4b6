package app.core;

import java.net.Socket;

/** One connected second-screen client: its socket and when it connected. */
public final class ClientEntry {
    public final Socket connection;
    public final long connectedAtMs;

    public ClientEntry(Socket connection, long connectedAtMs) {
        this.connection = connection;
        this.connectedAtMs = connectedAtMs;
    }
}
