/*
 * Builds a self-signed RSA certificate for an ADB key at construction and keeps both its DER bytes
 * and the private key in Bouncy Castle's lightweight form. During a handshake, getAuthentication
 * gives the TLS stack an object that ignores the server's certificate. When the server asks for a
 * certificate, that object answers with this one, signed by the kept key. Construction has to
 * finish before any handshake, because both fields are read then.
 */
package app.core;

import java.io.IOException;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Date;
import javax.security.auth.x500.X500Principal;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.util.PrivateKeyFactory;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.tls.Certificate;
import org.bouncycastle.tls.CertificateEntry;
import org.bouncycastle.tls.CertificateRequest;
import org.bouncycastle.tls.DefaultTlsClient;
import org.bouncycastle.tls.SignatureAndHashAlgorithm;
import org.bouncycastle.tls.TlsAuthentication;
import org.bouncycastle.tls.TlsClientContext;
import org.bouncycastle.tls.TlsCredentials;
import org.bouncycastle.tls.TlsServerCertificate;
import org.bouncycastle.tls.crypto.TlsCryptoParameters;
import org.bouncycastle.tls.crypto.impl.bc.BcDefaultTlsCredentialedSigner;
import org.bouncycastle.tls.crypto.impl.bc.BcTlsCrypto;

/**
 * TLS client for ADB's STLS upgrade (wireless debugging). The phone shows a self-signed certificate
 * over its ADB RSA key; the TV knows that key from pairing. The TV's certificate is not checked here.
 */
public final class PairingTlsHandler extends DefaultTlsClient {
    public final byte[] encodedCertificate;
    public final AsymmetricKeyParameter privateKey;

    public PairingTlsHandler(AdbAuthKey key) throws IOException, OperatorCreationException {
        super(new BcTlsCrypto(new SecureRandom()));
        // Subject and issuer share this name, which makes the certificate self-signed.
        X500Principal name = new X500Principal("CN=taldelor");
        // One clock reading feeds both the serial number and the validity window. The window runs
        // from one day (86,400,000 ms) before now to 3,650 days after.
        long now = System.currentTimeMillis();
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name,
                BigInteger.valueOf(now), new Date(now - 86_400_000L), new Date(now + 3650L * 86_400_000L),
                name, key.publicKey);
        this.encodedCertificate = builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(key.privateKey))
                .getEncoded();
        // The JCA key's encoded form is converted into an AsymmetricKeyParameter, the type that
        // BcDefaultTlsCredentialedSigner takes.
        this.privateKey = PrivateKeyFactory.createKey(key.privateKey.getEncoded());
    }

    /**
     * Exposes the client's protected context field, which the TLS protocol sets when it
     * initialises this client.
     */
    public static TlsClientContext getClientContext(PairingTlsHandler handler) {
        return handler.context;
    }

    @Override
    public TlsAuthentication getAuthentication() {
        final PairingTlsHandler handler = this;
        return new TlsAuthentication() {
            @Override
            public void notifyServerCertificate(TlsServerCertificate serverCertificate) {
            }

            @Override
            public TlsCredentials getClientCredentials(CertificateRequest request) throws IOException {
                // The cast holds because the constructor supplied a BcTlsCrypto.
                BcTlsCrypto crypto = (BcTlsCrypto) handler.getCrypto();
                // The request's context is echoed into the Certificate message, as TLS 1.3
                // requires. The one-entry chain carries only the self-signed certificate.
                Certificate chain = new Certificate(request.getCertificateRequestContext(),
                        new CertificateEntry[]{new CertificateEntry(crypto.createCertificate(handler.encodedCertificate), null)});
                return new BcDefaultTlsCredentialedSigner(new TlsCryptoParameters(handler.context), crypto,
                        handler.privateKey, chain, SignatureAndHashAlgorithm.rsa_pss_rsae_sha256);
            }
        };
    }
}
