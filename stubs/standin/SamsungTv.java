// Stand-in for a Samsung Tizen TV in Developer Mode, as far as the app uses it: sdbd on 127.0.0.1:26101 (the ADB wire
// format: CNXN, AUTH token signed SHA1withRSA by a key the TV knows, or the public key asked for and accepted as the
// Developer Mode trust does; streams capability:, shell:0 vd_applist, shell:0 getduid, shell:0 was_execute APP,
// sync: SEND/DATA/DONE, shell:0 vd_appinstall PKG PATH), and the TV's REST info on 127.0.0.1:8001 (GET /api/v2/:
// name, model, Tizen, developer mode and the developer IP it trusts). What the phone asked and pushed is kept for tests.
// The TV's remote-control channel (a WebSocket over TLS on 127.0.0.1:8002, the TV's own self-signed certificate):
// /api/v2/channels/samsung.remote.control?name=N&token=T; a phone without a token the TV gave is allowed (the user's
// Allow on the TV) and ms.channel.connect hands it a token; ms.channel.emit ed.installedApp.get lists the installed
// apps, ed.apps.launch opens one (the TV app then opens with the metaTag's server and key, see TvApp).
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.RSAPublicKeySpec;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.json.JSONArray;
import org.json.JSONObject;

public final class SamsungTv {
    static final int CNXN = 0x4e584e43, AUTH = 0x48545541, OPEN = 0x4e45504f, OKAY = 0x59414b4f, WRTE = 0x45545257,
            CLSE = 0x45534c43;
    public static final int SDB_PORT = 26101;
    public static final int INFO_PORT = 8001;
    public static final int REMOTE_PORT = 8002;
    public static final String DUID = "STANDINTV0000DUID";
    public static final String PLATFORM_VERSION = "6.0";

    /** Every stream service the phone opened, in order. */
    public static final List<String> commands = new CopyOnWriteArrayList<>();
    /** Keys (the ADB key text) the TV accepted. */
    public static final List<String> acceptedKeys = new CopyOnWriteArrayList<>();
    /** Installed apps: package id to version. */
    public static final Map<String, String> installed = new ConcurrentHashMap<>();
    /** Apps started. */
    public static final List<String> launched = new CopyOnWriteArrayList<>();
    /** Files pushed with sync:, by path. */
    public static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Tokens the remote-control channel handed out to phones the user allowed. */
    public static final List<String> tokens = new CopyOnWriteArrayList<>();
    /** The launch requests of the remote-control channel (their data, JSON). */
    public static final List<String> remoteLaunches = new CopyOnWriteArrayList<>();
    /** The phone address the TV's Developer Mode trusts. */
    public static volatile String developerIp = "127.0.0.1";
    private static boolean started;

    private SamsungTv() {
    }

    public static synchronized void start() throws IOException {
        if (started) {
            return;
        }
        started = true;
        StandInHosts.listen(SDB_PORT, "standin-sdb", socket -> {
            try (socket) {
                new Connection(socket).run();
            } catch (Exception e) {
                // the phone hung up
            }
        });

        HttpServer info = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), INFO_PORT), 0);
        info.createContext("/api/v2/", exchange -> {
            byte[] body = ("{\"device\":{\"name\":\"[TV] Stand-in\",\"modelName\":\"QE55STANDIN\",\"OS\":\"Tizen\",\"type\":\"Samsung SmartTV\","
                    + "\"developerMode\":\"1\",\"developerIP\":\"" + developerIp + "\",\"duid\":\"" + DUID + "\",\"platform_version\":\""
                    + PLATFORM_VERSION + "\"},\"name\":\"[TV] Stand-in\",\"type\":\"Samsung SmartTV\",\"version\":\"2.0.25\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        info.start();

        SSLContext tls = selfSigned();
        StandInHosts.listen(REMOTE_PORT, "standin-samsung-remote", accepted -> {
            try (SSLSocket socket = (SSLSocket) tls.getSocketFactory().createSocket(accepted, "localhost", accepted.getPort(), true)) {
                socket.setUseClientMode(false);
                remoteControl(socket);
            } catch (Exception e) {
                // the phone hung up
            }
        });
    }

    /** The TV's own certificate, as Samsung TVs have (no authority signs it). */
    static SSLContext selfSigned() throws IOException {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair pair = generator.generateKeyPair();
            long now = System.currentTimeMillis();
            X500Name name = new X500Name("CN=SmartViewSDK");
            X509Certificate cert = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(name,
                    BigInteger.valueOf(now), new Date(now - 86_400_000L), new Date(now + 86_400_000L * 365), name, pair.getPublic())
                    .build(new JcaContentSignerBuilder("SHA256withRSA").build(pair.getPrivate())));
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(null, null);
            keys.setKeyEntry("tv", pair.getPrivate(), new char[0], new X509Certificate[]{cert});
            KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            managers.init(keys, new char[0]);
            // the JDK's own TLS, whichever provider the app's side is given
            SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
            context.init(managers.getKeyManagers(), null, null);
            return context;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** One remote-control connection. */
    static void remoteControl(Socket socket) throws Exception {
        WebSocketPeer peer = WebSocketPeer.accept(socket);
        if (peer == null || !peer.target.startsWith("/api/v2/channels/samsung.remote.control")) {
            return;
        }
        Matcher given = Pattern.compile("[?&]token=([^&]+)").matcher(peer.target);
        String token = given.find() ? given.group(1) : null;
        if (token == null || !tokens.contains(token)) {
            // the TV asks the user, who allows the phone
            token = String.valueOf(10_000_000 + new SecureRandom().nextInt(90_000_000));
            tokens.add(token);
        }
        peer.send(new JSONObject().put("event", "ms.channel.connect")
                .put("data", new JSONObject().put("id", "standin-phone").put("token", token).put("clients", new JSONArray())).toString());
        for (String text = peer.read(); text != null; text = peer.read()) {
            JSONObject message = new JSONObject(text);
            JSONObject params = message.optJSONObject("params");
            if (!message.optString("method").equals("ms.channel.emit") || params == null) {
                continue;
            }
            String event = params.optString("event");
            if (event.equals("ed.installedApp.get")) {
                JSONArray apps = new JSONArray();
                for (String pkg : installed.keySet()) {
                    // Every installed package is listed with the same fixed name and app_type 2,
                    // whatever the package holds. A real TV reports each app under its own name.
                    apps.put(new JSONObject().put("appId", pkg + ".TaldeLor").put("app_type", 2).put("name", "TaldeLor"));
                }
                peer.send(new JSONObject().put("event", "ed.installedApp.get").put("from", "host")
                        .put("data", new JSONObject().put("data", apps)).toString());
            } else if (event.equals("ed.apps.launch")) {
                JSONObject data = params.optJSONObject("data");
                String app = data != null ? data.optString("appId") : "";
                if (!installed.containsKey(app.split("\\.")[0])) {
                    peer.send(new JSONObject().put("event", "ed.apps.launch").put("from", "host").put("data", 404).toString());
                    continue;
                }
                remoteLaunches.add(data.toString());
                launched.add(app);
                JSONObject meta = new JSONObject(data.optString("metaTag", "{}"));
                TvApp.open("Samsung", meta.optString("server", null), meta.optString("key", null), 0);
                peer.send(new JSONObject().put("event", "ed.apps.launch").put("from", "host").put("data", 200).toString());
            }
        }
    }

    /** A TV without the app and without the phone's key. */
    public static void reset() {
        commands.clear();
        acceptedKeys.clear();
        installed.clear();
        launched.clear();
        files.clear();
        developerIp = "127.0.0.1";
        tokens.clear();
        remoteLaunches.clear();
    }

    static final class Connection {
        final DataInputStream in;
        final OutputStream out;
        final Map<Integer, Integer> streams = new HashMap<>();
        final Map<Integer, ByteArrayOutputStream> sync = new HashMap<>();
        byte[] token;
        int nextId = 1;
        boolean online;

        Connection(Socket socket) throws IOException {
            in = new DataInputStream(socket.getInputStream());
            out = socket.getOutputStream();
        }

        void run() throws Exception {
            while (true) {
                byte[] head = new byte[24];
                in.readFully(head);
                ByteBuffer header = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN);
                // Only the command, arg0, arg1 and length words are read. The checksum and the
                // magic word (the command with every bit flipped) are never checked, whereas adbd
                // rejects a message whose magic does not match its command.
                int command = header.getInt(), arg0 = header.getInt(), arg1 = header.getInt(), length = header.getInt();
                byte[] data = new byte[length];
                in.readFully(data);
                if (command == CNXN) {
                    token = new byte[20];
                    new SecureRandom().nextBytes(token);
                    send(AUTH, 1, 0, token);
                } else if (command == AUTH && arg0 == 2) {
                    if (signedByAcceptedKey(data)) {
                        connected();
                    } else {
                        // ask for the public key
                        send(AUTH, 3, 0, new byte[0]);
                    }
                } else if (command == AUTH && arg0 == 3) {
                    acceptedKeys.add(new String(data, StandardCharsets.US_ASCII).replace("\0", "").trim());
                    connected();
                } else if (command == OPEN && online) {
                    String service = new String(data, StandardCharsets.UTF_8).replace("\0", "");
                    commands.add(service);
                    int local = nextId++;
                    streams.put(local, arg0);
                    send(OKAY, local, arg0, new byte[0]);
                    opened(local, arg0, service);
                } else if (command == WRTE) {
                    Integer remote = streams.get(arg1);
                    if (remote != null) {
                        send(OKAY, arg1, remote, new byte[0]);
                        ByteArrayOutputStream pushed = sync.get(arg1);
                        if (pushed != null) {
                            pushed.write(data);
                            synced(arg1, remote, pushed.toByteArray());
                        }
                    }
                } else if (command == CLSE) {
                    streams.remove(arg1);
                    sync.remove(arg1);
                }
            }
        }

        void connected() throws IOException {
            online = true;
            send(CNXN, 0x01000000, 256 * 1024, "device::standin-tv\0".getBytes(StandardCharsets.US_ASCII));
        }

        boolean signedByAcceptedKey(byte[] signature) throws Exception {
            for (String key : acceptedKeys) {
                java.math.BigInteger[] rsa = AndroidTv.Connection.decodeKey(key);
                Signature verifier = Signature.getInstance("SHA1withRSA");
                verifier.initVerify(KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(rsa[0], rsa[1])));
                verifier.update(token);
                if (verifier.verify(signature)) {
                    return true;
                }
            }
            return false;
        }

        void opened(int local, int remote, String service) throws IOException {
            if (service.equals("sync:")) {
                sync.put(local, new ByteArrayOutputStream());
                return;
            }
            String reply;
            if (service.startsWith("capability:")) {
                reply = "secure_protocol:disabled\nintershell_support:enabled\nfilesync_support:pushpull\nplatform_version:"
                        + PLATFORM_VERSION + "\nsdk_toolpath:/home/owner/share/tmp/sdk_tools\nprofile_name:tv\nvendor_name:Samsung\n";
            } else if (service.startsWith("shell:")) {
                reply = shell(service.substring(6).trim());
            } else {
                reply = "";
            }
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            if (bytes.length > 0) {
                send(WRTE, local, remote, bytes);
            }
            send(CLSE, local, remote, new byte[0]);
            streams.remove(local);
        }

        String shell(String command) {
            Matcher m;
            if (command.equals("0 getduid")) {
                return DUID + "\n";
            }
            if (command.equals("0 vd_applist")) {
                StringBuilder list = new StringBuilder();
                for (Map.Entry<String, String> app : installed.entrySet()) {
                    list.append("---------------------------------------------\n")
                            .append("app_tizen_id\t= ").append(app.getKey()).append(".TaldeLor\n")
                            .append("app_id\t= ").append(app.getKey()).append(".TaldeLor\n")
                            .append("app_version\t= ").append(app.getValue()).append('\n');
                }
                return list.append("---------------------------------------------\n").toString();
            }
            if ((m = Pattern.compile("^0 was_execute (\\S+)").matcher(command)).find()) {
                String app = m.group(1);
                if (!installed.containsKey(app.split("\\.")[0])) {
                    return "\tresult: failed\n";
                }
                launched.add(app);
                return "\tresult: launched\n";
            }
            if ((m = Pattern.compile("^0 vd_appinstall (\\S+) (\\S+)").matcher(command)).find()) {
                byte[] wgt = files.get(m.group(2));
                if (wgt == null) {
                    return "spend time for pkgcmd is [10]ms\ninstall " + m.group(1) + " failed: no such file\n";
                }
                Matcher version = Pattern.compile("<widget[^>]*\\sversion=\"([^\"]+)\"").matcher(configXml(wgt));
                installed.put(m.group(1), version.find() ? version.group(1) : "");
                return "__return_cb req_id[1] pkg_type[wgt] key[install_percent] val[100]\nspend time for pkgcmd is [200]ms\n";
            }
            // Only the four shell commands above get an answer from this stub. Any other command
            // is not run and gives a command-not-found line, where a real TV shell would run it.
            return "sh: " + command.split(" ")[0] + ": command not found\n";
        }

        /** sync: SEND path,mode; DATA; DONE: the file is kept and OKAY goes back. */
        void synced(int local, int remote, byte[] all) throws IOException {
            ByteBuffer buffer = ByteBuffer.wrap(all).order(ByteOrder.LITTLE_ENDIAN);
            String path = null;
            ByteArrayOutputStream file = new ByteArrayOutputStream();
            while (buffer.remaining() >= 8) {
                String id = new String(all, buffer.position(), 4, StandardCharsets.US_ASCII);
                buffer.position(buffer.position() + 4);
                int length = buffer.getInt();
                if (id.equals("DONE")) {
                    files.put(path, file.toByteArray());
                    sync.remove(local);
                    send(WRTE, local, remote, "OKAY\0\0\0\0".getBytes(StandardCharsets.US_ASCII));
                    return;
                }
                if (buffer.remaining() < length) {
                    return;
                }
                byte[] body = new byte[length];
                buffer.get(body);
                // Only SEND and DATA bodies are used here, and DONE is handled above. Other ADB
                // sync requests, such as STAT, LIST, RECV or QUIT, have their bodies skipped with
                // no reply, where a real sync service answers each of them.
                if (id.equals("SEND")) {
                    path = new String(body, StandardCharsets.UTF_8).split(",")[0];
                } else if (id.equals("DATA")) {
                    file.write(body);
                }
            }
        }

        /** config.xml of a .wgt (a zip), or "". */
        static String configXml(byte[] wgt) {
            try (java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(new java.io.ByteArrayInputStream(wgt))) {
                for (java.util.zip.ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                    if (entry.getName().equals("config.xml")) {
                        return new String(zip.readAllBytes(), StandardCharsets.UTF_8);
                    }
                }
            } catch (IOException e) {
                // not a package
            }
            return "";
        }

        synchronized void send(int command, int arg0, int arg1, byte[] data) throws IOException {
            int sum = 0;
            for (byte b : data) {
                sum += b & 0xff;
            }
            out.write(ByteBuffer.allocate(24 + data.length).order(ByteOrder.LITTLE_ENDIAN).putInt(command).putInt(arg0)
                    .putInt(arg1).putInt(data.length).putInt(sum).putInt(~command).put(data).array());
            out.flush();
        }
    }
}
