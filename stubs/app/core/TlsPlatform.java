// Stand-in for OkHttp's Platform, renamed: per-runtime TLS hooks (ALPN setup and reading, cleartext policy,
// trust-root lookup); the base does what the plain JDK does.
package app.core;

import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public abstract class TlsPlatform {
    public final int kind;

    public TlsPlatform(int kind) {
        this.kind = kind;
    }

    /** Sets the ALPN protocols (HttpProtocol values) on the socket; nothing by default. */
    public void setupProtocols(SSLSocket sslSocket, String hostname, List protocols) {
    }

    /** The ALPN protocol the handshake chose, or null; unknown by default. */
    public String selectedProtocol(SSLSocket sslSocket) {
        return null;
    }

    /** OkHttp's configureTlsExtensions, under the name other platforms override. */
    public void configureSocket(SSLSocket socket, String hostname, List protocols) {
        setupProtocols(socket, hostname, protocols);
    }

    /** OkHttp's getSelectedProtocol, under the name other platforms override. */
    public String selectProtocol(SSLSocket socket) {
        return selectedProtocol(socket);
    }

    public boolean isCleartextPermitted(String hostname) {
        return true;
    }

    /** True on Dalvik/ART (Android), where the platform's TLS extensions exist. */
    public static boolean isDalvik() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /** The chain cleaner for this trust manager: by default the basic one over its trust roots. */
    public ChainCleaner wrapTrustManager(X509TrustManager trustManager) {
        return new BasicChainCleaner(buildTrustRootIndex(trustManager));
    }

    /** Looks issuers up among the trust manager's accepted issuers by subject and signature. */
    public TrustRootIndex buildTrustRootIndex(X509TrustManager trustManager) {
        X509Certificate[] roots = trustManager.getAcceptedIssuers();
        return cert -> {
            for (X509Certificate root : roots) {
                if (!root.getSubjectX500Principal().equals(cert.getIssuerX500Principal())) {
                    continue;
                }
                try {
                    cert.verify(root.getPublicKey());
                    return root;
                } catch (Exception ignored) {
                    // not this one
                }
            }
            return null;
        };
    }
}
