// Stand-in for OkHttp's handshake lambda that hands back the peer certificates, renamed.
package app.core;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CertificateSupplier extends Lambda implements Function0 {
    public final List<?> certificates;
    public final int kind;

    public CertificateSupplier(List<?> certificates, int kind) {
        super(0);
        this.certificates = certificates;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return certificates;
    }
}
