package app.core;

import java.security.PrivateKey;
import java.util.List;

/** A signer of a widget signature: the private key and its certificate chain (leaf first). */
public final class SigningIdentity {
    public final int kind;
    public final PrivateKey key;
    public final List chain;

    public SigningIdentity(int kind, PrivateKey key, List chain) {
        this.kind = kind;
        this.key = key;
        this.chain = chain;
    }
}
