// Stand-in for OkHttp's OkHttpClient, renamed: opens HTTP/1.1 and WebSocket connections on the JDK's
// sockets (plain, or TLS through the builder's SSLSocketFactory), with its own thread pool.
package app.core;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class HttpClient {
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final Object dns;
    public final Object hostnameVerifier;
    public final SSLSocketFactory sslSocketFactory;
    public final Dispatcher dispatcher = new Dispatcher();
    public final ConnectionPool connectionPool = new ConnectionPool();

    public HttpClient(HttpClientBuilder builder) {
        this.connectTimeoutMillis = builder.connectTimeoutMillis;
        this.readTimeoutMillis = builder.readTimeoutMillis;
        this.dns = builder.dns;
        this.hostnameVerifier = builder.hostnameVerifier;
        this.sslSocketFactory = builder.sslSocketFactory != null
                ? builder.sslSocketFactory : (SSLSocketFactory) SSLSocketFactory.getDefault();
    }

    /** Starts the handshake on the dispatcher's threads; the listener hears the outcome. */
    public TvWebSocket newWebSocket(ClientRequest request, TvWebSocket.Listener listener) {
        TvWebSocket socket = new TvWebSocket(new SocketCall(this, request), listener);
        // The handshake starts at once on a pool thread with no cap on concurrent calls, unlike
        // OkHttp, whose dispatcher holds calls past 64 in all or 5 per host.
        dispatcher.executorService().execute(socket::connectAndRead);
        return socket;
    }

    /** Opens a socket to the URL's host and port; TLS for https/wss, with the host checked. */
    public Socket connect(URI uri, SocketCall call) throws IOException {
        String scheme = uri.getScheme().toLowerCase();
        boolean secure = scheme.equals("https") || scheme.equals("wss");
        String host = uri.getHost();
        if (host.startsWith("[") && host.endsWith("]")) {
            host = host.substring(1, host.length() - 1);
        }
        int port = uri.getPort() != -1 ? uri.getPort() : (secure ? 443 : 80);
        IOException last = null;
        for (InetAddress address : lookup(host)) {
            Socket raw = new Socket();
            call.socket = raw;
            try {
                raw.connect(new InetSocketAddress(address, port), connectTimeoutMillis);
                raw.setSoTimeout(readTimeoutMillis);
                if (!secure) {
                    return raw;
                }
                SSLSocket tls = (SSLSocket) sslSocketFactory.createSocket(raw, host, port, true);
                call.socket = tls;
                tls.startHandshake();
                // With no HostnameVerifier set, the JDK's default verifier checks the host, unlike
                // OkHttp, which defaults to its own OkHostnameVerifier.
                HostnameVerifier verifier = hostnameVerifier instanceof HostnameVerifier
                        ? (HostnameVerifier) hostnameVerifier : HttpsURLConnection.getDefaultHostnameVerifier();
                if (!verifier.verify(host, tls.getSession())) {
                    tls.close();
                    throw new javax.net.ssl.SSLPeerUnverifiedException("Hostname " + host + " not verified");
                }
                return tls;
            } catch (IOException e) {
                raw.close();
                if (call.canceled) {
                    throw new IOException("Canceled", e);
                }
                last = e;
            }
        }
        throw last != null ? last : new IOException("No address for " + host);
    }

    /** The builder's dns (anything with List lookup(String)) or the system resolver. */
    @SuppressWarnings("unchecked")
    public List<InetAddress> lookup(String host) throws IOException {
        if (dns != null) {
            try {
                Method method = dns.getClass().getMethod("lookup", String.class);
                return (List<InetAddress>) method.invoke(dns, host);
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof IOException) {
                    throw (IOException) cause;
                }
                throw new IOException(cause);
            } catch (ReflectiveOperationException e) {
                throw new IOException("dns without lookup(String): " + dns.getClass(), e);
            }
        }
        return java.util.Arrays.asList(InetAddress.getAllByName(host));
    }

    /** OkHttp's Dispatcher: the pool that runs asynchronous calls. */
    public static final class Dispatcher {
        private ExecutorService executor;

        public synchronized ExecutorService executorService() {
            if (executor == null) {
                executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                        new SynchronousQueue<>(), r -> {
                            Thread t = new Thread(r, "HttpClient Dispatcher");
                            // These dispatcher threads are daemons, so they never keep the JVM
                            // running, unlike OkHttp's dispatcher threads, which are not daemons.
                            t.setDaemon(true);
                            return t;
                        });
            }
            return executor;
        }
    }

    /** OkHttp's ConnectionPool: connections are not pooled here, so there is nothing to evict. */
    public static final class ConnectionPool {
        public void evictAll() {
        }
    }
}
