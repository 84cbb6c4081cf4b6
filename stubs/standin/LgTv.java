// Stand-in for an LG webOS TV in Developer Mode, as far as the app uses it: the Key Server on 127.0.0.1:9991
// (GET /webos_rsa gives the TV's SSH private key as a PEM encrypted with the passphrase the Developer Mode app shows,
// `passphrase` here), the developer SSH server on 127.0.0.1:9922 (Apache MINA sshd: user prisoner, only that key;
// luna-send-pub getAppInfo and appInstallService/dev/install of an uploaded .ipk, whose control file names the app and
// version; mkdir -p, rm -f, the Developer Mode session token under /var/luna/preferences; SFTP into a temporary root),
// and developer.lge.com's ResetDevModeSession/CheckDevModeSession for that token (on the stand-in hosts' front).
// The TV's control channel (webOS SSAP, a WebSocket on 127.0.0.1:3000): register (a phone without a client-key the
// TV knows is allowed, as the user's OK on the TV's prompt, and gets a new key), ssap://system.launcher/launch of an
// installed app (the TV app then opens with the launch params, see TvApp) and
// ssap://com.webos.applicationManager/getForegroundAppInfo (the app in front, or the HDMI input switched to).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.apache.sshd.common.config.keys.KeyUtils;
import org.apache.sshd.server.Environment;
import org.apache.sshd.server.ExitCallback;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.channel.ChannelSession;
import org.apache.sshd.server.command.Command;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;
import org.bouncycastle.openssl.jcajce.JcaMiscPEMGenerator;
import org.bouncycastle.openssl.jcajce.JcaPEMWriter;
import org.bouncycastle.openssl.jcajce.JcePEMEncryptorBuilder;
import org.json.JSONObject;

public final class LgTv {
    public static final int KEY_SERVER_PORT = 9991;
    public static final int SSH_PORT = 9922;
    public static final int SSAP_PORT = 3000;

    /** The passphrase the TV's Developer Mode app shows. */
    public static String passphrase;
    /** Installed apps: id to version. */
    public static final Map<String, String> installed = new ConcurrentHashMap<>();
    /** Every command run over SSH, in order. */
    public static final List<String> commands = new CopyOnWriteArrayList<>();
    /** Developer Mode session resets asked of developer.lge.com with the TV's token. */
    public static final List<String> sessionResets = new CopyOnWriteArrayList<>();
    /** Apps launched over the control channel: each launch request's payload (JSON). */
    public static final List<String> launches = new CopyOnWriteArrayList<>();
    /** Client-keys the TV handed out to phones it allowed. */
    public static final List<String> clientKeys = new CopyOnWriteArrayList<>();
    /** The app in front: an app id, or com.webos.app.hdmiN for an HDMI input. */
    public static volatile String foreground = "com.webos.app.livetv";
    static KeyPair key;
    static String sessionToken;
    static String remaining = "12:00:00";
    static Path root;
    private static boolean started;

    private LgTv() {
    }

    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        started = true;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        key = generator.generateKeyPair();
        SecureRandom random = new SecureRandom();
        passphrase = String.format("%06X", random.nextInt(0x1000000));
        sessionToken = String.format("%016x", random.nextLong());
        root = Files.createTempDirectory("standin-lg");

        HttpServer keyServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), KEY_SERVER_PORT), 0);
        keyServer.createContext("/webos_rsa", exchange -> reply(exchange, 200, encryptedKey()));
        keyServer.start();

        SshServer ssh = SshServer.setUpDefaultServer();
        ssh.setHost("127.0.0.1");
        ssh.setPort(SSH_PORT);
        ssh.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        ssh.setPublickeyAuthenticator((user, offered, session) -> "prisoner".equals(user) && KeyUtils.compareKeys(offered, key.getPublic()));
        ssh.setCommandFactory((channel, command) -> new Shell(command));
        ssh.setSubsystemFactories(Collections.singletonList(new SftpSubsystemFactory()));
        ssh.setFileSystemFactory(new VirtualFileSystemFactory(root));
        ssh.start();

        StandInHosts.web("developer.lge.com", LgTv::developerSite);

        StandInHosts.listen(SSAP_PORT, "standin-lg-ssap", LgTv::control);
    }

    /** The user switches the TV to an HDMI input with the remote: that input comes to the front. */
    public static void switchInput(int hdmi) {
        foreground = "com.webos.app.hdmi" + hdmi;
    }

    /** One control connection: requests are answered in order, after a register. */
    static void control(Socket socket) {
        try (socket) {
            WebSocketPeer peer = WebSocketPeer.accept(socket);
            if (peer == null) {
                return;
            }
            boolean registered = false;
            for (String text = peer.read(); text != null; text = peer.read()) {
                JSONObject request = new JSONObject(text);
                String id = request.optString("id");
                JSONObject payload = request.optJSONObject("payload");
                if (payload == null) {
                    payload = new JSONObject();
                }
                if (request.optString("type").equals("register")) {
                    String clientKey = payload.optString("client-key", null);
                    if (clientKey == null || !clientKeys.contains(clientKey)) {
                        // the TV asks the user, who allows the phone
                        peer.send(new JSONObject().put("type", "response").put("id", id)
                                .put("payload", new JSONObject().put("pairingType", "PROMPT").put("returnValue", true)).toString());
                        clientKey = String.format("%032x", new java.math.BigInteger(128, new SecureRandom()));
                        clientKeys.add(clientKey);
                    }
                    registered = true;
                    peer.send(new JSONObject().put("type", "registered").put("id", id)
                            .put("payload", new JSONObject().put("client-key", clientKey)).toString());
                } else if (!registered) {
                    peer.send(new JSONObject().put("type", "error").put("id", id).put("error", "401 insufficient permissions (not registered)").toString());
                } else if (request.optString("uri").equals("ssap://system.launcher/launch")) {
                    String app = payload.optString("id");
                    if (!installed.containsKey(app)) {
                        peer.send(new JSONObject().put("type", "response").put("id", id).put("payload", new JSONObject()
                                .put("returnValue", false).put("errorCode", -101).put("errorText", "app not installed")).toString());
                        continue;
                    }
                    launches.add(payload.toString());
                    // the TV app learns the console's input from the input it replaces in front
                    String before = foreground;
                    int hdmi = before.startsWith("com.webos.app.hdmi") ? Integer.parseInt(before.substring(18)) : 0;
                    foreground = app;
                    JSONObject params = payload.optJSONObject("params");
                    if (params != null) {
                        TvApp.open("LG", params.optString("server", null), params.optString("key", null), hdmi);
                    }
                    peer.send(new JSONObject().put("type", "response").put("id", id)
                            .put("payload", new JSONObject().put("returnValue", true).put("id", app)).toString());
                } else if (request.optString("uri").equals("ssap://com.webos.applicationManager/getForegroundAppInfo")) {
                    peer.send(new JSONObject().put("type", "response").put("id", id)
                            .put("payload", new JSONObject().put("returnValue", true).put("appId", foreground)).toString());
                } else {
                    peer.send(new JSONObject().put("type", "error").put("id", id).put("error", "404 no such service or method").toString());
                }
            }
        } catch (Exception e) {
            // the phone hung up
        }
    }

    /** A TV without the app, its Developer Mode session at twelve hours. */
    public static void reset() {
        installed.clear();
        commands.clear();
        sessionResets.clear();
        remaining = "12:00:00";
        launches.clear();
        clientKeys.clear();
        foreground = "com.webos.app.livetv";
    }

    static String encryptedKey() throws IOException {
        StringWriter text = new StringWriter();
        try (JcaPEMWriter writer = new JcaPEMWriter(text)) {
            writer.writeObject(new JcaMiscPEMGenerator(key.getPrivate(),
                    new JcePEMEncryptorBuilder("AES-128-CBC").build(passphrase.toCharArray())));
        }
        return text.toString();
    }

    static void developerSite(HttpExchange exchange) throws IOException {
        String query = String.valueOf(exchange.getRequestURI().getQuery());
        boolean known = query.equals("sessionToken=" + sessionToken);
        String path = exchange.getRequestURI().getPath();
        if (path.endsWith("/ResetDevModeSession.dev")) {
            if (known) {
                sessionResets.add(sessionToken);
                remaining = "50:00:00";
            }
            reply(exchange, 200, known ? "{\"result\":\"success\"}" : "{\"result\":\"fail\",\"errorMsg\":\"unknown session\"}");
        } else if (path.endsWith("/CheckDevModeSession.dev")) {
            reply(exchange, 200, known ? "{\"result\":\"success\",\"errorMsg\":\"" + remaining + "\"}" : "{\"result\":\"fail\"}");
        } else {
            reply(exchange, 404, "");
        }
    }

    static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One command run over SSH. */
    static final class Shell implements Command {
        final String command;
        OutputStream out;
        ExitCallback exit;

        Shell(String command) {
            this.command = command;
        }

        @Override
        public void start(ChannelSession channel, Environment env) throws IOException {
            commands.add(command);
            int status = 0;
            String output;
            Matcher m;
            if (command.contains("applicationManager/getAppInfo")) {
                m = Pattern.compile("\"id\":\"([^\"]+)\"").matcher(command);
                String id = m.find() ? m.group(1) : "";
                String version = installed.get(id);
                output = version == null ? "{\"returnValue\":false,\"errorCode\":-101,\"errorText\":\"not installed\"}\n"
                        : "{\"returnValue\":true,\"appInfo\":{\"id\":\"" + id + "\",\"version\":\"" + version + "\"}}\n";
            } else if (command.contains("appInstallService/dev/install")) {
                m = Pattern.compile("\"ipkUrl\":\"([^\"]+)\"").matcher(command);
                output = m.find() ? install(m.group(1)) : "{\"returnValue\":false,\"errorText\":\"no ipkUrl\"}\n";
            } else if ((m = Pattern.compile("^mkdir -p (\\S+)$").matcher(command)).find()) {
                Files.createDirectories(file(m.group(1)));
                output = "";
            } else if ((m = Pattern.compile("^rm -f (\\S+)$").matcher(command)).find()) {
                Files.deleteIfExists(file(m.group(1)));
                output = "";
            } else if (command.startsWith("cat /var/luna/preferences/devmode_enabled")) {
                output = sessionToken + "\n";
            } else {
                output = "sh: " + command.split(" ")[0] + ": not found\n";
                status = 127;
            }
            out.write(output.getBytes(StandardCharsets.UTF_8));
            out.flush();
            exit.onExit(status);
        }

        /** Installs the uploaded .ipk: the app id and version come from the package's control file. */
        static String install(String path) throws IOException {
            Path ipk = file(path);
            if (!Files.isRegularFile(ipk)) {
                return "{\"returnValue\":false,\"errorCode\":\"FAILED_IPKG_INSTALL\",\"errorText\":\"no such file\"}\n";
            }
            String control = control(Files.readAllBytes(ipk));
            Matcher id = Pattern.compile("(?m)^Package:\\s*(\\S+)").matcher(control);
            Matcher version = Pattern.compile("(?m)^Version:\\s*(\\S+)").matcher(control);
            if (!id.find() || !version.find()) {
                return "{\"returnValue\":false,\"errorCode\":\"FAILED_IPKG_INSTALL\",\"errorText\":\"bad package\"}\n";
            }
            installed.put(id.group(1), version.group(1));
            return "{\"returnValue\":true,\"subscribed\":true}\n{\"details\":{\"state\":\"installed\",\"id\":\"" + id.group(1) + "\"},\"returnValue\":true}\n";
        }

        /** The text of the control file inside an .ipk (an ar archive holding control.tar.gz), or "". */
        static String control(byte[] ipk) throws IOException {
            int at = 8;
            while (at + 60 <= ipk.length) {
                String name = new String(ipk, at, 16, StandardCharsets.US_ASCII).trim();
                int size = Integer.parseInt(new String(ipk, at + 48, 10, StandardCharsets.US_ASCII).trim());
                int data = at + 60;
                if (name.startsWith("control.tar.gz")) {
                    byte[] tar;
                    try (InputStream gz = new GZIPInputStream(new ByteArrayInputStream(ipk, data, size))) {
                        tar = gz.readAllBytes();
                    }
                    for (int h = 0; h + 512 <= tar.length; ) {
                        String entry = new String(tar, h, 100, StandardCharsets.US_ASCII).replace("\0", "").trim();
                        String octal = new String(tar, h + 124, 12, StandardCharsets.US_ASCII).replace("\0", "").trim();
                        int length = octal.isEmpty() ? 0 : Integer.parseInt(octal, 8);
                        if (entry.equals("control") || entry.equals("./control")) {
                            return new String(tar, h + 512, length, StandardCharsets.UTF_8);
                        }
                        h += 512 + (length + 511) / 512 * 512;
                    }
                }
                at = data + size + (size % 2);
            }
            return "";
        }

        static Path file(String path) {
            return root.resolve(path.replaceFirst("^/+", ""));
        }

        @Override
        public void destroy(ChannelSession channel) {
        }

        @Override
        public void setInputStream(InputStream in) {
        }

        @Override
        public void setOutputStream(OutputStream out) {
            this.out = out;
        }

        @Override
        public void setErrorStream(OutputStream err) {
        }

        @Override
        public void setExitCallback(ExitCallback callback) {
            this.exit = callback;
        }
    }
}
