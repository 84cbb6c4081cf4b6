// Stand-in for OkHttp's RealCall, renamed: one call's socket, which cancel() closes from any thread.
package app.core;

import java.io.IOException;
import java.net.Socket;

public final class SocketCall {
    public final HttpClient client;
    public final ClientRequest request;
    public volatile Socket socket;
    public volatile boolean canceled;

    public SocketCall(HttpClient client, ClientRequest request) {
        this.client = client;
        this.request = request;
    }

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * Unlike OkHttp, no event listener is told of the cancel.
     */
    public void cancel() {
        canceled = true;
        Socket s = socket;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }
}
