package app.core;

import java.io.IOException;

/**
 * OkHttp's Http2Connection.Listener.REFUSE_INCOMING_STREAMS: the listener a connection has when no one listens. Every
 * stream the peer opens is refused (reset with REFUSED_STREAM); settings are ignored.
 */
public final class DefaultSettingsListener extends SettingsListener {
    @Override
    public void onStream(IncomingStream stream) {
        try {
            stream.close(IncomingStream.REFUSED_STREAM, null);
        } catch (IOException ignored) {
            // The connection is going away; nothing is left to refuse.
        }
    }
}
