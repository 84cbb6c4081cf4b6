// Stand-in for OkHttp's Handshake, renamed: the TLS version, cipher suite and certificates of a TLS session. The peer
// certificates are read lazily from the supplier.
package app.core;

import java.security.cert.Certificate;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class TlsHandshake {
    public final TlsVersion tlsVersion;
    public final CipherSuite cipherSuite;
    public final List<Certificate> localCertificates;
    private final Function0 peerCertificatesFn;
    private List<Certificate> peerCertificates;

    public TlsHandshake(TlsVersion tlsVersion, CipherSuite cipherSuite, List<Certificate> localCertificates, Function0 peerCertificatesFn) {
        this.tlsVersion = tlsVersion;
        this.cipherSuite = cipherSuite;
        this.localCertificates = localCertificates;
        this.peerCertificatesFn = peerCertificatesFn;
    }

    @SuppressWarnings("unchecked")
    public synchronized List<Certificate> peerCertificates() {
        if (peerCertificates == null) {
            peerCertificates = (List<Certificate>) peerCertificatesFn.invoke();
        }
        return peerCertificates;
    }

    @Override
    public String toString() {
        // Gives certificate counts, unlike OkHttp, which lists each certificate's subject name or
        // type.
        return "Handshake{tlsVersion=" + tlsVersion + " cipherSuite=" + cipherSuite + " peerCertificates="
                + peerCertificates().size() + " localCertificates=" + localCertificates.size() + "}";
    }
}
