// Stand-in for OkHttp's closeQuietly helpers: close, ignoring failures.
package app.core;

import java.io.Closeable;
import java.net.Socket;

public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(Socket socket) {
        if (socket == null) {
            return;
        }
        // Unlike OkHttp, runtime exceptions are swallowed here too, in both overloads.
        try {
            socket.close();
        } catch (Exception ignored) {
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
