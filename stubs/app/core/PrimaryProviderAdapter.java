// Stand-in for OkHttp's ConscryptSocketAdapter, renamed: TLS setup (session tickets, SNI, ALPN) on Conscrypt sockets.
package app.core;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class PrimaryProviderAdapter implements TlsSocketAdapter {
    public static final LazySocketAdapter.Factory factory = new LazySocketAdapter.Factory() {
        @Override
        public boolean matchesSocket(SSLSocket socket) {
            return isAvailable() && Conscrypt.isConscrypt(socket);
        }

        @Override
        public TlsSocketAdapter create(SSLSocket socket) {
            return new PrimaryProviderAdapter();
        }
    };

    @Override
    public boolean isSupported() {
        return isAvailable();
    }

    /**
     * Only asks Conscrypt.isAvailable, whereas OkHttp's ConscryptPlatform.isSupported also
     * requires Conscrypt 2.1.0 or later.
     */
    private static boolean isAvailable() {
        try {
            return Conscrypt.isAvailable();
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        return Conscrypt.isConscrypt(socket);
    }

    @Override
    public void configureTls(SSLSocket socket, String hostname, List protocols) {
        if (matchesSocket(socket)) {
            Conscrypt.setUseSessionTickets(socket, true);
            Conscrypt.setApplicationProtocols(socket, LazySocketAdapter.alpnNames(protocols));
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        return matchesSocket(socket) ? Conscrypt.getApplicationProtocol(socket) : null;
    }
}
