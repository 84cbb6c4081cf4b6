// Stand-in for OkHttp's RealConnection as the pool sees it: its socket, the calls using it, and whether it takes new exchanges.
package app.core;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public final class PooledConnection {
    public final List<Reference<?>> calls = new ArrayList<>();
    public boolean noNewExchanges;
    public Socket socket;
    public long idleAtNs = System.nanoTime();

    public PooledConnection(Socket socket) {
        this.socket = socket;
    }
}
