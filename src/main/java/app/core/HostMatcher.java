package app.core;

import java.lang.reflect.Field;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * Hostname check for the TV's control socket. TVs present self-signed certificates whose names
 * never match their LAN address; the certificate itself is pinned by PinningTrustManager, so the
 * check only makes sure the connection goes to the chosen TV's host (kind 1). Other kinds accept
 * any host.
 */
public final class HostMatcher implements HostnameVerifier {
    public final Object device;
    public final int kind;

    public HostMatcher(Object device, int kind) {
        this.device = device;
        this.kind = kind;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        if (kind != 1 || device == null) {
            return true;
        }
        String host = hostOf(device);
        if (host == null) {
            return true;
        }
        // A bracketed IPv6 literal and its bare form name the same host.
        String bare = hostname.startsWith("[") && hostname.endsWith("]")
                ? hostname.substring(1, hostname.length() - 1) : hostname;
        return bare.equalsIgnoreCase(host);
    }

    // The device's public host field (a name or an address literal).
    private static String hostOf(Object device) {
        try {
            Field field = device.getClass().getField("host");
            Object value = field.get(device);
            return value instanceof String ? (String) value : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
