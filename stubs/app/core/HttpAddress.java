// Stand-in for OkHttp's Address (what a route connects to: host and port), renamed.
package app.core;

import java.util.Objects;

public final class HttpAddress {
    public final String uriHost;
    public final int uriPort;

    public HttpAddress(String uriHost, int uriPort) {
        this.uriHost = uriHost;
        this.uriPort = uriPort;
    }

    @Override
    public boolean equals(Object other) {
        // Only the host and port are compared, unlike OkHttp's Address, which also compares its
        // dns, proxy, protocols and TLS settings.
        return other instanceof HttpAddress && ((HttpAddress) other).uriPort == uriPort
                && Objects.equals(((HttpAddress) other).uriHost, uriHost);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(uriHost) * 31 + uriPort;
    }

    @Override
    public String toString() {
        return "Address{" + uriHost + ":" + uriPort + "}";
    }
}
