// Stand-in for OkHttp's BouncyCastleSocketAdapter, renamed: ALPN on BouncyCastle JSSE sockets.
package app.core;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class SecondaryProviderAdapter implements TlsSocketAdapter {
    public static final LazySocketAdapter.Factory factory = new LazySocketAdapter.Factory() {
        @Override
        public boolean matchesSocket(SSLSocket socket) {
            return socket instanceof BCSSLSocket;
        }

        @Override
        public TlsSocketAdapter create(SSLSocket socket) {
            return new SecondaryProviderAdapter();
        }
    };

    @Override
    public boolean isSupported() {
        // Always true in this stub, unlike OkHttp, whose adapter and factory also check that the
        // BouncyCastle platform is supported before they match a socket.
        return true;
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        return socket instanceof BCSSLSocket;
    }

    @Override
    public void configureTls(SSLSocket socket, String hostname, List protocols) {
        if (matchesSocket(socket)) {
            BCSSLSocket bcSocket = (BCSSLSocket) socket;
            BCSSLParameters parameters = bcSocket.getParameters();
            parameters.setApplicationProtocols(LazySocketAdapter.alpnNames(protocols));
            bcSocket.setParameters(parameters);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        if (!matchesSocket(socket)) {
            return null;
        }
        String protocol = ((BCSSLSocket) socket).getApplicationProtocol();
        return protocol == null || protocol.isEmpty() ? null : protocol;
    }
}
