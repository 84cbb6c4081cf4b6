/*
 * Decodes the raw bytes of a certificate file into X.509 certificates through the platform
 * CertificateFactory, turning parse failures into unchecked errors; a second helper copies any
 * collection into a new ArrayList.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Collection;

/** Reads the certificates (PEM or DER, one or more) of a certificate file. */
public final class CertificateChains {
    private CertificateChains() {
    }

    public static Collection decode(byte[] bytes) {
        try {
            return CertificateFactory.getInstance("X.509").generateCertificates(new ByteArrayInputStream(bytes));
        } catch (CertificateException e) {
            // A CertificateException becomes an IllegalStateException that keeps the cause, so
            // callers need no checked handling.
            throw new IllegalStateException("certificate: " + e.getMessage(), e);
        }
    }

    public static ArrayList toArrayList(Collection items) {
        return new ArrayList(items);
    }
}
