// Stand-in for the internet the app talks to: the servers it names, on loopback (127.0.0.1).
// stubs/hosts maps their host names to 127.0.0.1 (the run sets -Djdk.net.hosts.file to it). One front on
// ports 80 (HTTP) and 443 (HTTPS, a certificate made at start for every name in stubs/hosts and trusted by
// this JVM) hands each request to the stand-in registered for its Host header (both ports relay to one HTTP
// server; TLS ends at the front). Started by the start and tests.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

public final class StandInHosts {
    private static final Map<String, HttpHandler> WEB = new ConcurrentHashMap<>();
    private static boolean started;

    private StandInHosts() {
    }

    /** Listens on port of this machine; each connection is handed to connection on a thread of its own. */
    public static void listen(int port, String name, Consumer<Socket> connection) throws IOException {
        ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        try {
            server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        } catch (IOException e) {
            server.close();
            throw e;
        }
        Thread accept = new Thread(() -> {
            while (true) {
                try {
                    Socket socket = server.accept();
                    Thread thread = new Thread(() -> connection.accept(socket), name);
                    thread.setDaemon(true);
                    thread.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, name + "-accept");
        accept.setDaemon(true);
        accept.start();
    }

    /** Registers the stand-in that answers HTTP and HTTPS requests for host. */
    public static void web(String host, HttpHandler handler) {
        WEB.put(host.toLowerCase(), handler);
    }

    /** Starts the front once; each stand-in registers itself with web() before or after. */
    public static synchronized void start() throws Exception {
        AndroidKeyStoreStandIn.install();
        if (started) {
            return;
        }
        started = true;
        UpdateServer.register();
        BackendServer.register();
        EventsBackend.register();
        SyncServer.register();
        TranslationServers.start();
        XboxCloud.start();
        SonyAuth.start();
        List<String> names = hostNames();
        // the HTTP server listens on a port of its own; ports 80 and 443 hand their requests on to it
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", StandInHosts::dispatch);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        int inner = http.getAddress().getPort();
        SSLContext tls = tls(names);
        // TLS is ended on a blocking TLS socket: the JDK's HttpsServer stalls in the handshake with the TLS provider
        // Robolectric installs (Conscrypt); the TLS socket is laid over the accepted one with a host name given, as
        // Conscrypt cannot look up the peer's name itself here
        ExecutorService links = Executors.newCachedThreadPool();
        for (int port : new int[]{80, 443}) {
            ServerSocket front = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
            Thread accept = new Thread(() -> {
                while (true) {
                    try {
                        Socket accepted = front.accept();
                        Socket client = accepted;
                        if (port == 443) {
                            SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(accepted, "localhost", accepted.getPort(), true);
                            secure.setUseClientMode(false);
                            client = secure;
                        }
                        Socket link = client;
                        links.execute(() -> relay(link, inner, links));
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "stand-in-front-" + port);
            accept.setDaemon(true);
            accept.start();
        }
        ConsoleStandIn.start();
        AndroidTv.start();
        LgTv.start();
        SamsungTv.start();
    }

    /**
     * Carries one connection's requests to the HTTP server and the answers back. Header lines without a name are
     * left out on the way (the JDK's server refuses the whole request for one; the real hosts are more lenient).
     */
    private static void relay(Socket client, int inner, ExecutorService links) {
        try (Socket front = client; Socket plain = new Socket(InetAddress.getLoopbackAddress(), inner)) {
            links.execute(() -> {
                try {
                    requests(new BufferedInputStream(client.getInputStream()), plain.getOutputStream());
                    plain.shutdownOutput();
                } catch (IOException e) {
                    // either side closed
                }
            });
            plain.getInputStream().transferTo(client.getOutputStream());
        } catch (IOException e) {
            // either side closed
        }
    }

    private static void requests(InputStream in, OutputStream out) throws IOException {
        while (true) {
            long length = 0;
            boolean chunked = false;
            StringBuilder head = new StringBuilder();
            for (String line = line(in); ; line = line(in)) {
                if (line == null) {
                    return;
                }
                if (!line.startsWith(":")) {
                    head.append(line).append("\r\n");
                }
                String lower = line.toLowerCase();
                if (lower.startsWith("content-length:")) {
                    length = Long.parseLong(lower.substring(15).trim());
                } else if (lower.startsWith("transfer-encoding:") && lower.contains("chunked")) {
                    chunked = true;
                }
                if (line.isEmpty()) {
                    break;
                }
            }
            out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            if (chunked) {
                in.transferTo(out);
                return;
            }
            for (long left = length; left > 0; ) {
                byte[] buffer = in.readNBytes((int) Math.min(left, 8192));
                if (buffer.length == 0) {
                    return;
                }
                out.write(buffer);
                left -= buffer.length;
            }
            out.flush();
        }
    }

    /** One header line without its line end, or null at the end of the stream. */
    private static String line(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0) {
                return null;
            }
            if (b != '\r') {
                line.append((char) b);
            }
        }
        return line.toString();
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).toLowerCase();
        int colon = host.indexOf(':');
        HttpHandler handler = WEB.get(colon < 0 ? host : host.substring(0, colon));
        if (handler != null) {
            handler.handle(exchange);
            return;
        }
        exchange.sendResponseHeaders(404, -1);
        exchange.close();
    }

    /** The names that stubs/hosts maps to loopback. */
    private static List<String> hostNames() throws IOException {
        List<String> names = new ArrayList<>();
        String file = System.getProperty("jdk.net.hosts.file");
        if (file != null) {
            for (String line : Files.readAllLines(Path.of(file))) {
                String[] words = line.trim().split("\\s+");
                for (int i = 1; i < words.length && !line.trim().startsWith("#"); i++) {
                    names.add(words[i]);
                }
            }
        }
        return names;
    }

    /**
     * A certificate for every stand-in name; the server side of the front uses it, and this JVM's default
     * TLS context trusts it beside the usual authorities.
     */
    private static SSLContext tls(List<String> names) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        GeneralName[] alt = new GeneralName[names.size()];
        for (int i = 0; i < alt.length; i++) {
            alt[i] = new GeneralName(GeneralName.dNSName, names.get(i));
        }
        long now = System.currentTimeMillis();
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(new X500Name("CN=stand-in hosts"),
                BigInteger.valueOf(now), new Date(now - 86_400_000L), new Date(now + 86_400_000L * 365),
                new X500Name("CN=stand-in hosts"), pair.getPublic());
        builder.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(alt));
        X509Certificate cert = new JcaX509CertificateConverter()
                .getCertificate(builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(pair.getPrivate())));
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(null, null);
        keys.setKeyEntry("stand-in", pair.getPrivate(), new char[0], new X509Certificate[]{cert});
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, new char[0]);
        TrustManagerFactory defaults = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        defaults.init((KeyStore) null);
        X509TrustManager system = (X509TrustManager) defaults.getTrustManagers()[0];
        X509TrustManager trust = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                system.checkClientTrusted(chain, authType);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                if (!chain[0].equals(cert)) {
                    system.checkServerTrusted(chain, authType);
                }
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return system.getAcceptedIssuers();
            }
        };
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), new TrustManager[]{trust}, null);
        // sets up the JDK's TLS tables now, before Robolectric puts Conscrypt first among the providers
        context.createSSLEngine();
        SSLContext.setDefault(context);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        return context;
    }
}
