package app.core;

import java.util.List;

/**
 * Sends one server-sent event to a snapshot of the event server's clients, on the server's send
 * thread; a client whose write fails is removed. flags is the callers' defaults mask (unused).
 */
public final class BroadcastTask implements Runnable {
    public final List targets;
    public final EventStreamServer server;
    public final String text;
    public final int flags;

    public BroadcastTask(List targets, EventStreamServer server, String text, int flags) {
        this.targets = targets;
        this.server = server;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public void run() {
        for (Object target : targets) {
            SocketWriter client = (SocketWriter) target;
            if (!EventStreamServer.writeTo(client, text)) {
                server.removeClient(client);
            }
        }
    }
}
