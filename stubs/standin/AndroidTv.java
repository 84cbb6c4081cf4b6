// Stand-in for an Android TV with network debugging on: adbd on 127.0.0.1:5555 speaking the ADB wire protocol as far
// as the app uses it. CNXN is answered with an AUTH token; a signature by a key the TV has already accepted opens the
// connection, and a new public key (AUTH RSAPUBLICKEY) is accepted as if the user pressed "Allow" on the TV. Streams:
// shell:dumpsys package P (the packages installed here, with the versionName `aapt dump badging` reads from the
// installed APK), exec:cmd package install -S N (takes N bytes of APK from the stream and installs it), sync: SEND/DATA/
// DONE and shell:pm install PATH, shell:pm uninstall, shell:monkey -p P / am start (records the launch), shell:dumpsys
// activity activities (the app last started, as running), other shell commands (am broadcast) answer empty.
// Everything received is kept for tests: commands, installed APKs, accepted keys.
// Wireless debugging: the pairing port (127.0.0.1:37099) pairs a phone with the six-digit code the TV shows
// (`pairingCode`), as the app's pairing speaks it (PairingUtils.performPairing): the phone's SPAKE2 message (packet
// type 0), the TV's own, computed with the app's curve code (AdbPairingSession, EdwardsPoint) in the server's role,
// then each side's peer info (packet type 1) sealed with AES-128-GCM under HKDF-SHA256 of the shared key. The TV sends
// its peer info first; a phone's that does not open (a wrong code) ends the exchange. A paired key needs no "Allow".
package standin;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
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
    public static final int PAIRING_PORT = 37099;

    /** The pairing code the TV shows under "Pair device with pairing code". */
    public static String pairingCode;
    /** Public keys (the ADB key text) of phones paired with the code. */
    public static final List<String> pairedKeys = new CopyOnWriteArrayList<>();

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
        StandInHosts.listen(PORT, "standin-adb", AndroidTv::serve);

        pairingCode = String.format("%06d", new SecureRandom().nextInt(1000000));
        StandInHosts.listen(PAIRING_PORT, "standin-adb-pairing", AndroidTv::pair);
    }

    /** The TV puts its already installed APK in place (as an install through the shell would). */
    public static void preinstall(byte[] apk) {
        String name = badging(apk, "name");
        installed.put(name, apk);
    }

    /** One pairing connection, the TV (server) side of SPAKE2 with the code it shows. */
    static void pair(Socket socket) {
        try (socket) {
            socket.setSoTimeout(15000);
            DataInputStream in = new DataInputStream(socket.getInputStream());
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            byte[] theirs = readPairing(in, 0);
            // w and the random y as the app's session makes them; the TV's message is y*G + w*N
            app.core.AdbPairingSession session = new app.core.AdbPairingSession(pairingCode.getBytes(StandardCharsets.UTF_8));
            BigInteger w = session.publicScalar;
            BigInteger y = session.privateScalar;
            byte[] mine = app.core.EdwardsPoint.BASE_POINT.multiply2(y)
                    .add2(app.core.AdbPairingSession.CONST_POINT_B.multiply2(w)).toBytes();
            writePairing(out, 0, mine);
            app.core.EdwardsPoint phone = app.core.FieldMath.decodePoint(theirs);
            if (phone == null) {
                return;
            }
            // K = y * (T - w*M)
            app.core.EdwardsPoint mask = app.core.AdbPairingSession.CONST_POINT_A.multiply2(w);
            app.core.EdwardsPoint negated = new app.core.EdwardsPoint(app.core.FieldMath.modFieldPrime(mask.x.negate()), mask.y, mask.z,
                    app.core.FieldMath.modFieldPrime(mask.t.negate()));
            byte[] shared = phone.add2(negated).multiply2(y).toBytes();
            MessageDigest transcript = MessageDigest.getInstance("SHA-512");
            for (byte[] part : new byte[][]{app.core.AdbPairingSession.CLIENT_NAME_BYTES, app.core.AdbPairingSession.SERVER_NAME_BYTES,
                    theirs, mine, shared, session.passwordHash}) {
                transcript.update(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(part.length).array());
                transcript.update(part);
            }
            byte[] key = hkdf(transcript.digest(), "adb pairing_auth aes-128-gcm key".getBytes(StandardCharsets.US_ASCII));
            byte[] peerInfo = new byte[8192];
            byte[] tvKey = "standin-tv-adbd-key adbd@standin_tv".getBytes(StandardCharsets.US_ASCII);
            System.arraycopy(tvKey, 0, peerInfo, 1, tvKey.length);
            writePairing(out, 1, gcm(javax.crypto.Cipher.ENCRYPT_MODE, key, peerInfo));
            byte[] opened;
            try {
                opened = gcm(javax.crypto.Cipher.DECRYPT_MODE, key, readPairing(in, 1));
            } catch (java.security.GeneralSecurityException wrongCode) {
                return;
            }
            String phoneKey = new String(opened, 1, opened.length - 1, StandardCharsets.US_ASCII).replace("\0", "").trim();
            pairedKeys.add(phoneKey);
        } catch (IOException | java.security.GeneralSecurityException e) {
            // the phone hung up
        }
    }

    static byte[] readPairing(DataInputStream in, int type) throws IOException {
        int version = in.readUnsignedByte();
        int got = in.readUnsignedByte();
        int length = in.readInt();
        if (version != 1 || got != type || length < 0 || length > 16384) {
            throw new IOException("unexpected pairing packet");
        }
        byte[] payload = new byte[length];
        in.readFully(payload);
        return payload;
    }

    static void writePairing(DataOutputStream out, int type, byte[] payload) throws IOException {
        out.writeByte(1);
        out.writeByte(type);
        out.writeInt(payload.length);
        out.write(payload);
        out.flush();
    }

    static byte[] gcm(int mode, byte[] key, byte[] data) throws java.security.GeneralSecurityException {
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new javax.crypto.spec.SecretKeySpec(key, "AES"), new javax.crypto.spec.GCMParameterSpec(128, new byte[12]));
        return cipher.doFinal(data);
    }

    /** HKDF-SHA256 with an empty salt, 16 bytes. */
    static byte[] hkdf(byte[] secret, byte[] info) throws java.security.GeneralSecurityException {
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
        mac.init(new javax.crypto.spec.SecretKeySpec(new byte[32], "HmacSHA256"));
        byte[] prk = mac.doFinal(secret);
        mac.init(new javax.crypto.spec.SecretKeySpec(prk, "HmacSHA256"));
        mac.update(info);
        mac.update((byte) 1);
        return java.util.Arrays.copyOf(mac.doFinal(), 16);
    }

    /** Forgets installs, launches, commands and accepted keys (a factory-fresh TV). */
    public static void reset() {
        commands.clear();
        installed.clear();
        launched.clear();
        acceptedKeys.clear();
        pairedKeys.clear();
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
            List<String> known = new ArrayList<>(acceptedKeys);
            known.addAll(pairedKeys);
            for (String key : known) {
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
                // the task history's line of the app last started (what `| grep Hist` keeps)
                return launched.isEmpty() ? "" : "    * Hist #0: ActivityRecord{1 u0 " + launched.get(launched.size() - 1) + "/.Main t1}\n";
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
