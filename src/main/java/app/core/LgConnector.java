/*
 * Builds a WebSocket session to the TV and completes its registration handshake, trying the
 * encrypted endpoint before the plain one. For each endpoint, connect gives a trust manager the
 * stored certificate and a box it may fill with the certificate it sees, opens the socket with an
 * LgSession as listener, sends the register message and waits for the registered reply. After that
 * reply it saves any new client key and any certificate seen. invoke is the Clock entry point and
 * rethrows any failure as an IllegalStateException naming the host.
 */
package app.core;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.json.JSONObject;

/**
 * Opens and registers a webOS control session with the LG TV: wss on 3001 first, then ws on 3000.
 * The client-key the TV hands out and the TV's certificate are kept in the secret store under
 * "tv.control.LG.host" (and ".certificate"). get() gives an LgSession, or throws.
 */
public final class LgConnector implements Clock {
    public final InetAddress address;
    public final int port;
    public final TvSettings settings;
    public final TvDevice device;
    public final String key;

    public LgConnector(InetAddress address, int port, TvSettings settings, TvDevice device, String key) {
        this.address = address;
        this.port = port;
        this.settings = settings;
        this.device = device;
        this.key = key;
    }

    @Override
    public Object invoke() {
        try {
            return connect();
        } catch (Exception e) {
            throw new IllegalStateException("LG " + device.host + ": " + e.getMessage(), e);
        }
    }

    public LgSession connect() throws Exception {
        String server = TvLauncher.localHttpUrl(address, port);
        SecretStore secrets = (SecretStore) settings.secrets;
        String keyPrefix = "tv.control." + device.brand + "." + device.host;
        String certificateKey = keyPrefix + ".certificate";
        // IPv6 literals contain colons and must be bracketed inside a URL authority, e.g. host
        // fe80::1 becomes [fe80::1]:3001.
        String hostPart = device.host.indexOf(':') >= 0 ? "[" + device.host + "]" : device.host;
        // Holds the failure of the latest endpoint, so when both fail the plain ws error is the
        // one thrown.
        Exception last = null;
        for (String url : new String[]{"wss://" + hostPart + ":3001", "ws://" + hostPart + ":3000"}) {
            // A fresh box and TLS context per attempt, so a certificate seen on a failed wss
            // attempt is not saved after a ws success.
            ObjectBox seen = new ObjectBox();
            PinningTrustManager trust = new PinningTrustManager(secrets.read(certificateKey), seen);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(null, new TrustManager[]{trust}, null);
            HttpClientBuilder builder = new HttpClientBuilder();
            builder.connectTimeoutMillis = (int) TimeUnit.SECONDS.toMillis(5);
            builder.sslSocketFactory(tls.getSocketFactory(), trust);
            builder.hostnameVerifier = new HostMatcher(device, 1);
            LgSession session = new LgSession(server, key);
            session.client = new HttpClient(builder);
            session.socket = session.client.newWebSocket(new RequestBuilder().url(url).build(), session);
            try {
                String clientKey = secrets.read(keyPrefix);
                // One 60 s budget covers both getting the register message out and waiting for its
                // reply.
                long deadline = System.currentTimeMillis() + 60000L;
                // The socket is written only once open; retry the register until it goes out.
                while (!session.socket.send(TvLauncher.buildRegisterMessage(clientKey))) {
                    if (session.closed || System.currentTimeMillis() > deadline) {
                        throw new java.io.IOException("LG: " + url + " a\u00e7\u0131lamad\u0131");
                    }
                    Thread.sleep(100L);
                }
                // await returns only messages whose id is register_0; a reply of another type is
                // skipped and the wait resumes with the time left, while a timeout or closed
                // socket throws out of the loop.
                while (true) {
                    // Math.max keeps the timeout at least 1 ms, so a passed deadline still ends in
                    // await's timeout exception.
                    JSONObject reply = session.await("register_0", Math.max(1L, deadline - System.currentTimeMillis()));
                    if ("registered".equals(reply.optString("type"))) {
                        JSONObject payload = reply.optJSONObject("payload");
                        String newKey = payload != null ? payload.optString("client-key", null) : null;
                        // An empty or missing client-key leaves the stored one in place.
                        if (newKey != null && newKey.length() > 0) {
                            secrets.write(keyPrefix, newKey);
                        }
                        if (seen.value != null) {
                            secrets.write(certificateKey, (String) seen.value);
                        }
                        return session;
                    }
                }
            } catch (Exception e) {
                // Releases the socket and the client's threads before the next endpoint is tried.
                session.close();
                last = e;
            }
        }
        throw last != null ? last : new java.io.IOException("LG: ba\u011flan\u0131lamad\u0131");
    }
}
