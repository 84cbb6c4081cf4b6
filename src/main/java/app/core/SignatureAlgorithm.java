package app.core;

/**
 * How a TV widget package (.wgt) is signed: the JCA names of the digest and the signature, and the
 * XML-DSig URIs written into the signature files (DigestMethod, SignatureMethod). The key's type
 * picks the member: an RSA author/distributor key signs with RSA_SHA256, an EC key with ECDSA_SHA256.
 */
public enum SignatureAlgorithm {
    RSA_SHA256("SHA-256", "SHA256withRSA", "http://www.w3.org/2001/04/xmlenc#sha256",
            "http://www.w3.org/2001/04/xmldsig-more#rsa-sha256"),
    ECDSA_SHA256("SHA-256", "SHA256withECDSA", "http://www.w3.org/2001/04/xmlenc#sha256",
            "http://www.w3.org/2001/04/xmldsig-more#ecdsa-sha256");

    public final String digestAlgorithm;
    public final String signatureAlgorithm;
    public final String digestUri;
    public final String signatureUri;

    SignatureAlgorithm(String digestAlgorithm, String signatureAlgorithm, String digestUri, String signatureUri) {
        this.digestAlgorithm = digestAlgorithm;
        this.signatureAlgorithm = signatureAlgorithm;
        this.digestUri = digestUri;
        this.signatureUri = signatureUri;
    }

    /** The member for a private key: EC keys sign with ECDSA, all others with RSA. */
    public static SignatureAlgorithm forKey(java.security.Key key) {
        return key != null && "EC".equals(key.getAlgorithm()) ? ECDSA_SHA256 : RSA_SHA256;
    }
}
