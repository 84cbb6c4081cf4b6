package app.core;

import java.io.InputStream;
import java.io.OutputStream;
import org.bouncycastle.tls.TlsClientProtocol;

/** The TLS layer an ADB connection switched to after STLS: its streams, client and protocol. */
public final class AdbTlsSession {
    public final InputStream input;
    public final OutputStream output;
    public final PairingTlsHandler client;
    public final TlsClientProtocol protocol;

    public AdbTlsSession(InputStream input, OutputStream output, PairingTlsHandler client, TlsClientProtocol protocol) {
        this.input = input;
        this.output = output;
        this.client = client;
        this.protocol = protocol;
    }
}
