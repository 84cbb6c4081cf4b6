package app.core;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * The second-screen clients of the running session and the key they must present. Resetting the
 * key drops every client (they must pair again); the listener hears the client count.
 */
public final class StreamHub {
    public final Object lock = new Object();
    public final List clients = new ArrayList();
    public final ClientTracker tracker = new ClientTracker();
    public volatile String accessKey;
    public volatile StateListener listener;

    public StreamHub(String accessKey) {
        this.accessKey = accessKey;
    }

    public final void add(ClientEntry entry) {
        int count;
        synchronized (lock) {
            clients.add(entry);
            count = clients.size();
        }
        StateListener listener = this.listener;
        if (listener != null) {
            listener.onChanged(count);
        }
    }

    public static void closeClient(Socket connection) {
        if (connection == null) {
            return;
        }
        try {
            connection.close();
        } catch (IOException e) {
            // already closed by the other side
        }
    }
}
