/*
 * An X509TrustManager that judges a server only by the SHA-256 digest of its first certificate's
 * public key. When pin is set, a different digest throws CertificateException; when pin is null,
 * any key passes. In either accepted case the digest string is written to holder.value, where a
 * caller can read it. Client certificates are always refused.
 */
package app.core;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;
import kotlin.jvm.internal.Intrinsics;

public final class PinningTrustManager implements X509TrustManager {
    public final String pin;
    public final ObjectBox holder;

    public PinningTrustManager(String pin, ObjectBox holder) {
        this.pin = pin;
        this.holder = holder;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        throw new CertificateException();
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Intrinsics.checkNotNullParameter(authType, "authType");
        // An empty chain has no certificate to hash and is refused.
        if (chain.length == 0) {
            throw new CertificateException();
        }
        byte[] digest;
        try {
            // Only chain[0] is hashed, and only its encoded public key rather than the whole
            // certificate; the rest of the chain is not examined.
            digest = MessageDigest.getInstance("SHA-256").digest(chain[0].getPublicKey().getEncoded());
        } catch (NoSuchAlgorithmException e) {
            throw rethrow(e);
        }
        Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
        // The digest bytes are joined into a string through TextFunctionSwitch(24), and pin is
        // compared with that string exactly.
        String actual = ArrayUtils.joinToString(digest, new TextFunctionSwitch(24));
        String str = this.pin;
        if (str != null && !str.equals(actual)) {
            throw new CertificateException("TV certificate changed");
        }
        // Reached when the pin matched or was null.
        this.holder.value = actual;
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception propagates unwrapped and
        // no RuntimeException is ever returned. The return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
