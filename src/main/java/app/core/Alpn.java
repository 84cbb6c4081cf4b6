/*
 * Offers and reads back TLS application protocols (ALPN) through the SSLSocket
 * application-protocol API. setupProtocols turns the caller's HttpProtocol list into protocol-name
 * strings and stores them in the socket's SSL parameters. selectedProtocol reports what the
 * handshake agreed on, giving null for every unknown or unsupported outcome. SUPPORTS_ALPN is
 * computed once, when the class loads.
 */
package app.core;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import kotlin.collections.CollectionsKt;
/**
 * ALPN protokol seçimini SSLSocket'in uygulama protokolü API'si üzerinden yapar.
 */
public final class Alpn extends TlsPlatform {
    /**
     * True when the runtime is taken to offer SSLSocket.getApplicationProtocol; the static block
     * decides it from the Java specification version, or by reflection when the version is not a
     * plain integer.
     */
    public static final boolean SUPPORTS_ALPN;

    public Alpn() {
        super(0);
    }

    @Override
    public final void setupProtocols(final SSLSocket sslSocket, final String hostname, final List protocols) {
        // The parameters are edited and then written back with setSSLParameters, because the new
        // protocol list only reaches the socket through that call.
        final SSLParameters sslParameters = sslSocket.getSSLParameters();
        final ArrayList filtered = new ArrayList();
        for (final Object element : (Iterable) protocols) {
            if ((HttpProtocol) element != HttpProtocol.HTTP_1_0) {
                filtered.add(element);
            }
        }
        final ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (final Object item : filtered) {
            names.add(((HttpProtocol) item).protocolName);
        }

        sslParameters.setApplicationProtocols((String[]) names.toArray(new String[0]));
        sslSocket.setSSLParameters(sslParameters);
    }
    @Override
    public final String selectedProtocol(final SSLSocket sslSocket) {
        String applicationProtocol;
        try {
            applicationProtocol = sslSocket.getApplicationProtocol();
        } catch (UnsupportedOperationException unused) {
            // Soket bu API'yi desteklemiyor; seçilen protokol bilinmiyor.
            return null;
        }
        // Boş dize, protokol seçilmediği anlamına gelir.
        return (applicationProtocol == null || applicationProtocol.equals("")) ? null : applicationProtocol;
    }

    static {
        boolean alpnApiExists;

        final String javaSpecVersion = System.getProperty("java.specification.version");
        // Values such as "1.8" are not integers, so toIntOrNull gives null and the reflection
        // check decides; "11" or "17" parse and pass the >= 9 test.
        final Integer version = javaSpecVersion != null ? StringsKt.toIntOrNull(javaSpecVersion) : null;
        if (version != null) {
            alpnApiExists = version.intValue() >= 9;
        } else {
            try {
                SSLSocket.class.getMethod("getApplicationProtocol");
                alpnApiExists = true;
            } catch (NoSuchMethodException ignored) {
                alpnApiExists = false;
            }
        }
        SUPPORTS_ALPN = alpnApiExists;
    }
}
