// Stand-in for Okio's SocketAsyncTimeout, renamed: a timeout that closes its socket when it fires, which breaks off
// the blocked read or write.
package app.core;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SocketTimeoutWatcher extends TimeoutControl {
    private static final Logger LOGGER = Logger.getLogger("okio.Okio");

    public final Socket socket;

    public SocketTimeoutWatcher(Socket socket) {
        this.socket = socket;
    }

    @Override
    public IOException newTimeoutException(IOException cause) {
        SocketTimeoutException e = new SocketTimeoutException("timeout");
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }

    @Override
    protected void timedOut() {
        try {
            socket.close();
        } catch (Exception e) {
            LOGGER.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        }
    }
}
