// Stand-in for OkHttp's TrustRootIndex, renamed: finds the trusted CA that issued a certificate.
package app.core;

import java.security.cert.X509Certificate;

public interface TrustRootIndex {
    X509Certificate findByIssuer(X509Certificate cert);
}
