// Stand-in for OkHttp's RealCall as the call Dispatcher (Dispatcher2) sees it, renamed: the client whose
// dispatcher runs it, and release when it ends without an exchange.
package app.core;

import java.io.IOException;

public final class ClientCall {
    /** The client as far as the dispatcher reads it: its dispatcher. */
    public static final class Client {
        public final Dispatcher2 dispatcher;

        public Client(Dispatcher2 dispatcher) {
            this.dispatcher = dispatcher;
        }
    }

    public final Client client;
    public volatile IOException failure;
    public volatile boolean released;

    public ClientCall(Client client) {
        this.client = client;
    }

    /** noMoreExchanges(e): the call is done; the failure (if any) is kept and handed back. */
    public IOException release(IOException e) {
        released = true;
        if (e != null) {
            failure = e;
        }
        return e;
    }
}
