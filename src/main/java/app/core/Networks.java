package app.core;

import java.net.InetAddress;

/** Address checks for the TV control channels: only TVs on the local network are contacted. */
public final class Networks {
    private Networks() {
    }

    /** True for loopback, link-local, site-local (10/8, 172.16/12, 192.168/16) and IPv6 unique-local (fc00::/7). */
    public static boolean isLocal(InetAddress address) {
        if (address == null) {
            return false;
        }
        if (address.isLoopbackAddress() || address.isLinkLocalAddress() || address.isSiteLocalAddress()) {
            return true;
        }
        byte[] bytes = address.getAddress();
        return bytes.length == 16 && (bytes[0] & 0xfe) == 0xfc;
    }
}
