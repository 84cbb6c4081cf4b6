/*
 * Pairs each digest with the names a signature needs: the standard JCA algorithm names and the XML
 * Signature URIs that identify the digest and signature methods.
 */
package app.core;

/** The digest a Tizen widget signature uses: SHA-256 for old TVs, SHA-512 otherwise. */
public enum DigestAlgorithm {
    SHA256("SHA-256", "http://www.w3.org/2001/04/xmlenc#sha256", "SHA256withRSA",
            "http://www.w3.org/2001/04/xmldsig-more#rsa-sha256"),
    SHA512("SHA-512", "http://www.w3.org/2001/04/xmlenc#sha512", "SHA512withRSA",
            "http://www.w3.org/2001/04/xmldsig-more#rsa-sha512");

    /**
     * jcaName is a MessageDigest algorithm name; signatureJcaName is the matching RSA Signature
     * algorithm name.
     */
    public final String jcaName;
    public final String digestUri;
    public final String signatureJcaName;
    public final String signatureUri;

    DigestAlgorithm(String jcaName, String digestUri, String signatureJcaName, String signatureUri) {
        this.jcaName = jcaName;
        this.digestUri = digestUri;
        this.signatureJcaName = signatureJcaName;
        this.signatureUri = signatureUri;
    }
}
