/*
 * Bundles a socket with its output stream and an autoFlush flag, fetching the stream once in the
 * constructor.
 */
package app.core;

import java.io.OutputStream;
import java.net.Socket;
import kotlin.jvm.internal.Intrinsics;

public final class SocketWriter {
    public final boolean autoFlush;
    public final OutputStream outputStream;
    public final Socket socket;

    public SocketWriter(Socket socket, boolean z) {
        try {
            OutputStream outputStream = socket.getOutputStream();
            Intrinsics.checkNotNullExpressionValue(outputStream, "getOutputStream(...)");
            this.socket = socket;
            this.autoFlush = z;
            this.outputStream = outputStream;
        } catch (Throwable th) {
            // A failure from getOutputStream, such as an IOException, propagates unchanged and
            // unchecked.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
