/*
 * Bridges socket events into a MessageChannel's queue. Linking an account sends an open message
 * named after the channel; pending payloads are parsed as JSON and queued; errors and success both
 * queue a {"type":"closed"} object, so the consumer sees one end marker either way.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class SocketListener extends LoginUtils {
    public final MessageChannel channel;

    public SocketListener(MessageChannel channel) {
        this.channel = channel;
    }

    @Override // app.core.LoginUtils
    public final void onAccountLinked(Marker2 result, SessionContext session) {
        AtomicBoolean active = TvLauncher.active;
        String message = TvLauncher.openMessage(this.channel.name);
        ((TvWebSocket) result).send(message);
    }

    @Override // app.core.LoginUtils
    public final void onError(TvWebSocket socket, Exception e) {
        try {
            this.channel.queue.put(new JSONObject().put("type", "closed"));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override // app.core.LoginUtils
    public final void onPending(String code, TvWebSocket socket) {
        try {
            this.channel.queue.put(new JSONObject(code));
        } catch (Exception unused) {
        }
    }

    @Override // app.core.LoginUtils
    public final void onSuccess(String code, TvWebSocket socket) {
        try {
            this.channel.queue.put(new JSONObject().put("type", "closed"));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }
}
