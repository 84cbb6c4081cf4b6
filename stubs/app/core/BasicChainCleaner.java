// Stand-in for OkHttp's BasicCertificateChainCleaner, renamed: builds the chain from the leaf up, using the
// certificates the server sent and the trust root index, without platform help.
package app.core;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class BasicChainCleaner extends ChainCleaner {
    private static final int MAX_SIGNERS = 9;
    public final TrustRootIndex trustRootIndex;

    public BasicChainCleaner(TrustRootIndex trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    @Override
    public List parseItems(String hostname, List chain) {
        ArrayDeque<Object> queue = new ArrayDeque<>(chain);
        List<X509Certificate> result = new ArrayList<>();
        result.add((X509Certificate) queue.removeFirst());
        boolean foundTrustedCertificate = false;
        for (int c = 0; c < MAX_SIGNERS; c++) {
            X509Certificate toVerify = result.get(result.size() - 1);
            X509Certificate trusted = trustRootIndex.findByIssuer(toVerify);
            if (trusted != null) {
                if (result.size() > 1 || !toVerify.equals(trusted)) {
                    result.add(trusted);
                }
                if (verifySignature(trusted, trusted)) {
                    return result;
                }
                foundTrustedCertificate = true;
                continue;
            }
            boolean advanced = false;
            for (Iterator<Object> i = queue.iterator(); i.hasNext(); ) {
                X509Certificate signingCert = (X509Certificate) i.next();
                if (verifySignature(toVerify, signingCert)) {
                    i.remove();
                    result.add(signingCert);
                    advanced = true;
                    break;
                }
            }
            if (advanced) {
                continue;
            }
            if (foundTrustedCertificate) {
                return result;
            }
            throw sneakyThrow(new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify));
        }
        throw sneakyThrow(new SSLPeerUnverifiedException("Certificate chain too long: " + result));
    }

    /**
     * Checks only that the issuer name matches and the signature verifies, while OkHttp also
     * refuses a signer whose basic-constraints path length is smaller than the count of
     * intermediates below it.
     */
    private static boolean verifySignature(X509Certificate toVerify, X509Certificate signingCert) {
        if (!toVerify.getIssuerX500Principal().equals(signingCert.getSubjectX500Principal())) {
            return false;
        }
        try {
            toVerify.verify(signingCert.getPublicKey());
            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
