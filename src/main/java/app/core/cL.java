/*
 * ProxySelector singleton that gives every non-null URI a direct connection with no proxy, rejects
 * a null URI with IllegalArgumentException, and ignores reports of failed connections.
 */
package app.core;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class cL extends ProxySelector {
    public static final cL a = new cL();

    @Override
    public final void connectFailed(final URI uri, final SocketAddress socketAddress, final IOException ex) {
    }

    @Override
    public final List select(final URI uri) {
        if (uri != null) {
            return CollectionsKt.listOf(Proxy.NO_PROXY);
        }
        throw new IllegalArgumentException("uri must not be null");
    }
}
