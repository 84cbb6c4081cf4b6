package app.core;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * One named channel of the TV's WebSocket: SocketListener opens it by name and puts every message the TV sends
 * (and a "closed" message when the socket ends) on the queue, where the reader takes them in order.
 */
public final class MessageChannel {
    public final String name;
    public final BlockingQueue queue = new LinkedBlockingQueue();

    public MessageChannel(String name) {
        this.name = name;
    }
}
