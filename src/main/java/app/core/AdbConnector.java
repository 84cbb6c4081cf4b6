package app.core;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Opens an authenticated ADB connection to host:port: invoke(AdbAuthKey key, Function0 onApprovalNeeded).
 * The second argument runs when the TV asks the user to allow the key. A connect failure is
 * UNREACHABLE.
 */
public final class AdbConnector implements Function2 {
    public final String host;
    public final int port;
    public final int kind;

    public AdbConnector(String host, int port, int kind) {
        this.host = host;
        this.port = port;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key, Object onApprovalNeeded) {
        final Function0 approval = (Function0) onApprovalNeeded;
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(host, port), 5000);
            socket.setTcpNoDelay(true);
        } catch (IOException e) {
            closeQuietly(socket);
            throw sneakyThrow(new PairingException(InstallError.UNREACHABLE, host + ":" + port + ": " + e.getMessage()));
        }
        try {
            AdbConnection connection = new AdbConnection(socket);
            ClickAction2 awaitApproval = approval instanceof ClickAction2 ? (ClickAction2) approval : approval::invoke;
            // The user gets a minute to accept the key on the TV.
            AdbConnection.authenticate(connection, (AdbAuthKey) key, awaitApproval, 60000);
            return connection;
        } catch (Throwable th) {
            closeQuietly(socket);
            throw sneakyThrow(th);
        }
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
