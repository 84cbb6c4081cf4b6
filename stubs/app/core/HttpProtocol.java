// Stand-in for OkHttp's Protocol, renamed: the ALPN names of the HTTP versions.
package app.core;

import java.io.IOException;

/**
 * HTTP versions keyed by ALPN name; get matches the exact name or throws IOException.
 */
public enum HttpProtocol {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    SPDY_3("spdy/3.1"),
    HTTP_2("h2"),
    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"),
    QUIC("quic");

    public final String protocolName;

    HttpProtocol(String protocolName) {
        this.protocolName = protocolName;
    }

    public static HttpProtocol get(String protocol) throws IOException {
        for (HttpProtocol p : values()) {
            if (p.protocolName.equals(protocol)) {
                return p;
            }
        }
        throw new IOException("Unexpected protocol: " + protocol);
    }

    @Override
    public String toString() {
        return protocolName;
    }
}
