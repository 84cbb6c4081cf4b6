// Stand-in for OkHttp's Android10SocketAdapter (kind 1: android.net.ssl.SSLSockets, API 29+) and
// AndroidSocketAdapter (kind 0: Play Services' Conscrypt sockets, reached by reflection), renamed.
package app.core;

import android.net.ssl.SSLSockets;

import java.lang.reflect.Method;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class PlatformAdapter implements TlsSocketAdapter {
    private static final String GMS_PACKAGE = "com.google.android.gms.org.conscrypt.";

    /** Matches Play Services' Conscrypt sockets. */
    public static final LazySocketAdapter.Factory defaultFactory = new LazySocketAdapter.Factory() {
        @Override
        public boolean matchesSocket(SSLSocket socket) {
            return socket.getClass().getName().startsWith(GMS_PACKAGE);
        }

        @Override
        public TlsSocketAdapter create(SSLSocket socket) {
            return new PlatformAdapter(0);
        }
    };

    public final int kind;

    public PlatformAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isSupported() {
        // Kind 0 always counts as supported here, while OkHttp's AndroidSocketAdapter checks
        // AndroidPlatform.isSupported.
        return kind != 1 || (TlsPlatform.isDalvik() && android.os.Build.VERSION.SDK_INT >= 29);
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        if (kind == 1) {
            try {
                return SSLSockets.isSupportedSocket(socket);
            } catch (RuntimeException e) {
                return false;
            }
        }
        return defaultFactory.matchesSocket(socket);
    }

    @Override
    public void configureTls(SSLSocket socket, String hostname, List protocols) {
        try {
            if (kind == 1) {
                SSLSockets.setUseSessionTickets(socket, true);
                SSLParameters parameters = socket.getSSLParameters();
                parameters.setApplicationProtocols(LazySocketAdapter.alpnNames(protocols));
                socket.setSSLParameters(parameters);
                return;
            }
            // Kind 0 always sets session tickets and passes protocol names as strings, unlike
            // AndroidSocketAdapter, which sets tickets only with a hostname and sends
            // length-prefixed bytes through setAlpnProtocols.
            Class<?> type = socket.getClass();
            type.getMethod("setUseSessionTickets", boolean.class).invoke(socket, true);
            if (hostname != null) {
                type.getMethod("setHostname", String.class).invoke(socket, hostname);
            }
            type.getMethod("setApplicationProtocols", String[].class)
                    .invoke(socket, (Object) LazySocketAdapter.alpnNames(protocols));
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            // Android10SocketAdapter throws IOException here instead.
            throw new IllegalStateException("failed to set SSL parameters", e);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        try {
            String protocol;
            if (kind == 1) {
                protocol = socket.getApplicationProtocol();
            } else {
                Method method = socket.getClass().getMethod("getApplicationProtocol");
                protocol = (String) method.invoke(socket);
            }
            return protocol == null || protocol.isEmpty() ? null : protocol;
        } catch (ReflectiveOperationException | UnsupportedOperationException e) {
            return null;
        }
    }
}
