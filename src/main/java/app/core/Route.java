/*
 * Value object for one network path: an address, a proxy and a resolved socket address, compared
 * by all three.
 */
package app.core;

import java.net.InetSocketAddress;
import java.net.Proxy;

import kotlin.jvm.internal.Intrinsics;
import app.core.HttpAddress;

public final class Route {
    public final HttpAddress address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(HttpAddress address, Proxy proxy, InetSocketAddress socketAddress) {
        // Only socketAddress is null-checked. hashCode dereferences all three fields, while equals
        // tolerates nulls.
        Intrinsics.checkNotNullParameter(socketAddress, "socketAddress");
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Route) {
            Route route = (Route) obj;
            if (Intrinsics.areEqual(route.address, this.address) && Intrinsics.areEqual(route.proxy, this.proxy) && Intrinsics.areEqual(route.socketAddress, this.socketAddress)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Follows the 31-multiplier pattern seeded with 527 (17 × 31): the result is ((527 +
        // address) × 31 + proxy) × 31 + socketAddress, using each field's hash.
        return this.socketAddress.hashCode() + ((this.proxy.hashCode() + ((this.address.hashCode() + 527) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The string form shows only the socket address.
        StringBuilder sb = new StringBuilder("Route{");
        sb.append(this.socketAddress);
        sb.append("}");
        return sb.toString();
    }
}
