// Stand-in for an Android TV with network debugging on: adbd on 127.0.0.1:5555 speaking the ADB wire protocol as far
// as the app uses it. CNXN is answered with an AUTH token; a signature by a key the TV has already accepted opens the
// connection, and a new public key (AUTH RSAPUBLICKEY) is accepted as if the user pressed "Allow" on the TV. Streams:
// shell:dumpsys package P (the packages installed here, with the versionName `aapt dump badging` reads from the
// installed APK), exec:cmd package install -S N (takes N bytes of APK from the stream and installs it), sync: SEND/DATA/
// DONE and shell:pm install PATH, shell:pm uninstall, shell:monkey -p P / am start (records the launch), other shell
// commands answer empty. Everything received is kept for tests: commands, installed APKs, accepted keys.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AndroidTv {
    static final int CNXN = 0x4e584e43, AUTH = 0x48545541, OPEN = 0x4e45504f, OKAY = 0x59414b4f, WRTE = 0x45545257,
            CLSE = 0x45534c43;
    public static final int PORT = 5555;

    /** Every stream service the TV was asked to open, in order. */
    public static final List<String> commands = new CopyOnWriteArrayList<>();
    /** Installed packages: name to the APK bytes installed. */
    public static final Map<String, byte[]> installed = new ConcurrentHashMap<>();
    /** Packages started on the TV. */
    public static final List<String> launched = new CopyOnWriteArrayList<>();
    /** Public keys (the ADB key text) the TV accepted. */
    public static final List<String> acceptedKeys = new CopyOnWriteArrayList<>();
    /** Files pushed with sync:, by path. */
    static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private static boolean started;

    private AndroidTv() {
    }

    public static synchronized void start() throws IOException {
        if (started) {
            return;
        }
        started = true;
        ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT));
        Thread accept = new Thread(() -> {
            while (true) {
                try {
                    Socket socket = server.accept();
                    Thread connection = new Thread(() -> serve(socket), "standin-adb");
                    connection.setDaemon(true);
                    connection.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "standin-adb-accept");
        accept.setDaemon(true);
        accept.start();
    }

    /** Forgets installs, launches, commands and accepted keys (a factory-fresh TV). */
    public static void reset() {
        commands.clear();
        installed.clear();
        launched.clear();
        acceptedKeys.clear();
        files.clear();
    }

    private static void serve(Socket socket) {
        try (socket) {
            new Connection(socket).run();
        } catch (IOException e) {
            // the phone hung up
        }
    }

    static final class Packet {
        final int command, arg0, arg1;
        final byte[] data;

        Packet(int command, int arg0, int arg1, byte[] data) {
            this.command = command;
            this.arg0 = arg0;
            this.arg1 = arg1;
            this.data = data;
        }
    }

    static final class Stream {
        final int localId, remoteId;
        final String service;
        final ByteArrayOutputStream input = new ByteArrayOutputStream();
        int expected = -1;

        Stream(int localId, int remoteId, String service) {
            this.localId = localId;
            this.remoteId = remoteId;
            this.service = service;
        }
    }

    static final class Connection {
        final DataInputStream in;
        final OutputStream out;
        final Map<Integer, Stream> streams = new HashMap<>();
        byte[] token;
        int nextId = 1;
        boolean online;

        Connection(Socket socket) throws IOException {
            in = new DataInputStream(socket.getInputStream());
            out = socket.getOutputStream();
        }

        void run() throws IOException {
            while (true) {
                Packet p = read();
                if (p.command == CNXN) {
                    sendToken();
                } else if (p.command == AUTH && p.arg0 == 2) {
                    if (signedByAcceptedKey(p.data)) {
                        connected();
                    } else {
                        sendToken();
                    }
                } else if (p.command == AUTH && p.arg0 == 3) {
                    // the user allows the phone's key on the TV
                    String key = new String(p.data, StandardCharsets.US_ASCII).replace("\0", "").trim();
                    acceptedKeys.add(key);
                    connected();
                } else if (p.command == OPEN && online) {
                    String service = new String(p.data, StandardCharsets.UTF_8).replace("\0", "");
                    commands.add(service);
                    Stream stream = new Stream(nextId++, p.arg0, service);
                    streams.put(stream.localId, stream);
                    send(OKAY, stream.localId, stream.remoteId, new byte[0]);
                    opened(stream);
                } else if (p.command == WRTE) {
                    Stream stream = streams.get(p.arg1);
                    if (stream != null) {
                        send(OKAY, stream.localId, stream.remoteId, new byte[0]);
                        stream.input.write(p.data);
                        received(stream);
                    }
                } else if (p.command == CLSE) {
                    streams.remove(p.arg1);
                }
            }
        }

        void sendToken() throws IOException {
            token = new byte[20];
            new SecureRandom().nextBytes(token);
            send(AUTH, 1, 0, token);
        }

        void connected() throws IOException {
            online = true;
            send(CNXN, 0x01000001, 256 * 1024, "device::ro.product.name=standin_tv;ro.product.model=Stand-in TV;\0"
                    .getBytes(StandardCharsets.US_ASCII));
        }

        /** PKCS#1 v1.5 SHA-1 signature of the token, checked against every accepted key. */
        boolean signedByAcceptedKey(byte[] signature) {
            byte[] prefix = {48, 33, 48, 9, 6, 5, 43, 14, 3, 2, 26, 5, 0, 4, 20};
            for (String key : acceptedKeys) {
                BigInteger[] rsa = decodeKey(key);
                byte[] plain = new BigInteger(1, signature).modPow(rsa[1], rsa[0]).toByteArray();
                byte[] tail = new byte[prefix.length + token.length];
                System.arraycopy(prefix, 0, tail, 0, prefix.length);
                System.arraycopy(token, 0, tail, prefix.length, token.length);
                if (plain.length >= tail.length && MessageDigest.isEqual(tail,
                        java.util.Arrays.copyOfRange(plain, plain.length - tail.length, plain.length))) {
                    return true;
                }
            }
            return false;
        }

        /** The ADB public key format: word count, n0inv, modulus and R^2 little-endian, exponent. */
        static BigInteger[] decodeKey(String key) {
            byte[] raw = Base64.getDecoder().decode(key.split(" ")[0]);
            ByteBuffer buffer = ByteBuffer.wrap(raw).order(ByteOrder.LITTLE_ENDIAN);
            int words = buffer.getInt();
            buffer.getInt();
            byte[] modulus = new byte[words * 4];
            for (int i = 0; i < modulus.length; i++) {
                modulus[modulus.length - 1 - i] = buffer.get();
            }
            buffer.position(buffer.position() + words * 4);
            int exponent = buffer.getInt();
            return new BigInteger[]{new BigInteger(1, modulus), BigInteger.valueOf(exponent)};
        }

        void opened(Stream stream) throws IOException {
            String service = stream.service;
            Matcher install = Pattern.compile("^exec:cmd package install .*-S (\\d+)").matcher(service);
            if (install.find()) {
                stream.expected = Integer.parseInt(install.group(1));
                if (stream.expected == 0) {
                    received(stream);
                }
                return;
            }
            if (service.equals("sync:")) {
                return;
            }
            if (service.startsWith("shell:")) {
                reply(stream, shell(service.substring(6)));
                return;
            }
            reply(stream, "");
        }

        void received(Stream stream) throws IOException {
            if (stream.expected >= 0) {
                if (stream.input.size() >= stream.expected) {
                    reply(stream, installApk(stream.input.toByteArray()));
                }
                return;
            }
            if (stream.service.equals("sync:")) {
                sync(stream);
            }
        }

        /** sync: SEND path,mode; DATA chunks; DONE mtime, answered OKAY when the file is stored. */
        void sync(Stream stream) throws IOException {
            byte[] all = stream.input.toByteArray();
            ByteBuffer buffer = ByteBuffer.wrap(all).order(ByteOrder.LITTLE_ENDIAN);
            String path = null;
            ByteArrayOutputStream file = new ByteArrayOutputStream();
            while (buffer.remaining() >= 8) {
                String id = new String(all, buffer.position(), 4, StandardCharsets.US_ASCII);
                buffer.position(buffer.position() + 4);
                int length = buffer.getInt();
                if (id.equals("DONE")) {
                    files.put(path, file.toByteArray());
                    send(WRTE, stream.localId, stream.remoteId, "OKAY\0\0\0\0".getBytes(StandardCharsets.US_ASCII));
                    return;
                }
                if (buffer.remaining() < length) {
                    return;
                }
                byte[] body = new byte[length];
                buffer.get(body);
                if (id.equals("SEND")) {
                    path = new String(body, StandardCharsets.UTF_8).split(",")[0];
                } else if (id.equals("DATA")) {
                    file.write(body);
                }
            }
        }

        String shell(String command) throws IOException {
            Matcher m;
            if ((m = Pattern.compile("^dumpsys package (\\S+)").matcher(command)).find()) {
                byte[] apk = installed.get(m.group(1));
                if (apk == null) {
                    return "";
                }
                return "Packages:\n  Package [" + m.group(1) + "] (standin):\n    versionName=" + badging(apk, "versionName")
                        + "\n    installerPackageName=null\n    User 0: ceDataInode=1 installed=true hidden=false\n";
            }
            if ((m = Pattern.compile("^pm install (?:-\\S+ )*(\\S+)").matcher(command)).find()) {
                byte[] apk = files.get(m.group(1));
                return apk == null ? "Failure [INSTALL_FAILED_INVALID_URI]\n" : installApk(apk);
            }
            if ((m = Pattern.compile("^pm uninstall (\\S+)").matcher(command)).find()) {
                return installed.remove(m.group(1)) != null ? "Success\n" : "Failure [DELETE_FAILED_INTERNAL_ERROR]\n";
            }
            if ((m = Pattern.compile("^rm -f (\\S+)").matcher(command)).find()) {
                files.remove(m.group(1));
                return "";
            }
            if ((m = Pattern.compile("^monkey -p (\\S+)").matcher(command)).find()) {
                if (!installed.containsKey(m.group(1))) {
                    return "** No activities found to run, monkey aborted.\n";
                }
                launched.add(m.group(1));
                return "Events injected: 1\n";
            }
            if ((m = Pattern.compile("^am start -n (\\S+?)/").matcher(command)).find()) {
                launched.add(m.group(1));
                return "Starting: Intent { cmp=" + m.group(1) + " }\n";
            }
            if (command.startsWith("dumpsys activity activities")) {
                return launched.isEmpty() ? "" : "  mResumedActivity: ActivityRecord{1 u0 " + launched.get(launched.size() - 1) + "/.Main}\n";
            }
            return "";
        }

        /** Installs an APK: its package name and version come from the APK itself (aapt dump badging). */
        String installApk(byte[] apk) {
            String name = badging(apk, "name");
            if (name == null) {
                return "Failure [INSTALL_PARSE_FAILED_NOT_APK]\n";
            }
            installed.put(name, apk);
            return "Success\n";
        }

        void reply(Stream stream, String text) throws IOException {
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            if (bytes.length > 0) {
                send(WRTE, stream.localId, stream.remoteId, bytes);
            }
            send(CLSE, stream.localId, stream.remoteId, new byte[0]);
            streams.remove(stream.localId);
        }

        Packet read() throws IOException {
            byte[] head = new byte[24];
            in.readFully(head);
            ByteBuffer header = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN);
            int command = header.getInt(), arg0 = header.getInt(), arg1 = header.getInt(), length = header.getInt();
            byte[] data = new byte[length];
            in.readFully(data);
            return new Packet(command, arg0, arg1, data);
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

    /** One field of the APK's package line as `aapt dump badging` prints it, or null when aapt can't read it. */
    static String badging(byte[] apk, String field) {
        try {
            File file = File.createTempFile("standin-tv", ".apk");
            try {
                Files.write(file.toPath(), apk);
                Process aapt = new ProcessBuilder("aapt", "dump", "badging", file.getPath()).redirectErrorStream(true).start();
                String output;
                try (InputStream stdout = aapt.getInputStream()) {
                    output = new String(stdout.readAllBytes(), StandardCharsets.UTF_8);
                }
                aapt.waitFor();
                Matcher m = Pattern.compile("^package: .*?\\b" + field + "='([^']*)'", Pattern.MULTILINE).matcher(output);
                return m.find() ? m.group(1) : null;
            } finally {
                file.delete();
            }
        } catch (IOException | InterruptedException e) {
            return null;
        }
    }
}
