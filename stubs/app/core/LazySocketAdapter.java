// Stand-in for OkHttp's DeferredSocketAdapter, renamed: creates its real adapter from the first socket its
// factory matches (providers whose socket classes are only known at run time).
package app.core;

import java.util.List;

import javax.net.ssl.SSLSocket;

public final class LazySocketAdapter implements TlsSocketAdapter {
    /** OkHttp's DeferredSocketAdapter.Factory. */
    public interface Factory {
        boolean matchesSocket(SSLSocket socket);

        TlsSocketAdapter create(SSLSocket socket);
    }

    public final Factory factory;
    private TlsSocketAdapter delegate;

    public LazySocketAdapter(Factory factory) {
        this.factory = factory;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        return factory.matchesSocket(socket);
    }

    @Override
    public void configureTls(SSLSocket socket, String hostname, List protocols) {
        TlsSocketAdapter adapter = getDelegate(socket);
        if (adapter != null) {
            adapter.configureTls(socket, hostname, protocols);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        TlsSocketAdapter adapter = getDelegate(socket);
        return adapter != null ? adapter.getSelectedProtocol(socket) : null;
    }

    private synchronized TlsSocketAdapter getDelegate(SSLSocket socket) {
        if (delegate == null && factory.matchesSocket(socket)) {
            delegate = factory.create(socket);
        }
        return delegate;
    }

    /** ALPN names of the HttpProtocol values, HTTP/1.0 left out (it has no ALPN id). */
    static String[] alpnNames(List protocols) {
        java.util.ArrayList<String> names = new java.util.ArrayList<>();
        for (Object p : protocols) {
            if (p != HttpProtocol.HTTP_1_0) {
                names.add(p.toString());
            }
        }
        return names.toArray(new String[0]);
    }
}
