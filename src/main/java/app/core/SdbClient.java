/*
 * Opens a TCP socket to the TV's sdb port, wraps it in an SdbConnection and runs its handshake,
 * returning only a connected session.
 */
package app.core;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/** Opens an sdb (Samsung's ADB) connection to a Tizen TV on TCP 26101 and runs the handshake. */
public final class SdbClient {
    public static final int PORT = 26101;

    private SdbClient() {
    }

    public static SdbConnection connect(String host, AdbAuthKey key) throws IOException {
        Socket socket = new Socket();
        try {
            // The connect waits at most 5 s; once connected, each read waits at most 60 s before
            // throwing.
            socket.connect(new InetSocketAddress(host, PORT), 5000);
            socket.setSoTimeout(60000);
            SdbConnection connection = new SdbConnection(socket, key);
            SdbConnection.connect(connection);
            return connection;
        } catch (IOException e) {
            // Closing the socket on failure keeps a failed handshake from leaking it; other
            // exceptions are wrapped below so callers see only IOException.
            socket.close();
            throw e;
        } catch (Exception e) {
            socket.close();
            throw new IOException("sdb: " + e.getMessage(), e);
        }
    }
}
