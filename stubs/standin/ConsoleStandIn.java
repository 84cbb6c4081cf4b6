// Stand-in for a PS5 console on the home network, as the app's native remote-play library sees it
// (its stand-in is stubs/native/taldelor_jni.c, which speaks this protocol). Lives on 127.0.0.1:
// UDP 9302 answers searches and takes wake packets; TCP 9295 takes registrations (with the PIN the
// console shows) and streaming sessions (a registered key; the login passcode when one is set), and
// streams frames of its screen: the game's text drawn on a dark scene, as I420.
package standin;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConsoleStandIn {
    public static final int UDP_PORT = 9302;
    public static final int TCP_PORT = 9295;
    /** The reason codes the console reports for a registration it refuses. */
    public static final int REASON_WRONG_PIN = 0x80108b09;

    private static final SecureRandom RANDOM = new SecureRandom();
    private static boolean started;

    /** The console's name on the network and the nickname it gives at registration. */
    public static volatile String name = "PS5-Salon";
    public static volatile boolean awake = true;
    /** The PIN the console shows on its screen while it waits for a device to register. */
    public static volatile int pairingPin = 10000000 + RANDOM.nextInt(90000000);
    /** The login passcode set on the console's user, or null when none is set. */
    public static volatile String loginPasscode;
    /** What the game shows on screen (the subtitle line the app reads). */
    public static volatile String screenText = "Follow me to the harbour";
    /** What the game's phone shows while the player holds it up (a light portrait panel at the right), or null. */
    public static volatile String phoneText;
    public static volatile String runningTitleId = "PPSA01234";
    public static volatile String runningTitleName = "Harbour Nights";
    /** Every request the console received, one line each, for the tests to look at. */
    public static final List<String> received = new CopyOnWriteArrayList<>();
    /** Registration key (hex) to account id (hex) of each device registered. */
    private static final Map<String, String> registered = new ConcurrentHashMap<>();
    private static final List<Socket> sessions = new CopyOnWriteArrayList<>();

    private ConsoleStandIn() {
    }

    public static synchronized void start() throws IOException {
        if (started) {
            return;
        }
        started = true;
        InetAddress loopback = InetAddress.getLoopbackAddress();
        DatagramSocket udp = new DatagramSocket(new InetSocketAddress(loopback, UDP_PORT));
        ServerSocket tcp = new ServerSocket();
        tcp.setReuseAddress(true);
        tcp.bind(new InetSocketAddress(loopback, TCP_PORT));
        daemon("console udp", () -> serveUdp(udp));
        daemon("console tcp", () -> {
            while (true) {
                Socket socket = tcp.accept();
                daemon("console session", () -> serve(socket));
            }
        });
    }

    /** Ends every open streaming session with the given reason (the user quit on the console, say). */
    public static void quitSessions(int reason, String message) {
        for (Socket socket : sessions) {
            try {
                send(socket, "QUIT\t" + reason + "\t" + message + "\n");
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Drops every open streaming session without a word, as a console does when its network goes (the socket closes). */
    public static void dropSessions() {
        for (Socket socket : sessions) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private interface Body {
        void run() throws Exception;
    }

    private static void daemon(String threadName, Body body) {
        Thread thread = new Thread(() -> {
            try {
                body.run();
            } catch (Exception e) {
                // the peer went away
            }
        }, threadName);
        thread.setDaemon(true);
        thread.start();
    }

    private static void serveUdp(DatagramSocket udp) throws IOException {
        byte[] buffer = new byte[1024];
        while (true) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            udp.receive(packet);
            String request = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8).trim();
            received.add(request);
            String[] fields = request.split("\t");
            if (fields[0].equals("SRCH")) {
                String reply = "CONSOLE\t" + name + "\t" + (awake ? 1 : 0) + "\t"
                        + (awake ? runningTitleId + "\t" + runningTitleName : "\t") + "\n";
                byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
                udp.send(new DatagramPacket(bytes, bytes.length, packet.getSocketAddress()));
            } else if (fields[0].equals("WAKE") && fields.length > 1) {
                // Only a registered device's credential (the hex text its registration key starts with) wakes it.
                for (String key : registered.keySet()) {
                    if (Long.parseUnsignedLong(fields[1], 16) == credentialOf(key)) {
                        awake = true;
                    }
                }
            }
        }
    }

    private static void serve(Socket socket) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        String request = in.readLine();
        if (request == null) {
            return;
        }
        received.add(request);
        String[] fields = request.split("\t");
        if (fields[0].equals("REGIST") && fields.length == 3) {
            register(socket, fields[1], fields[2]);
        } else if (fields[0].equals("SESSION") && fields.length == 6) {
            stream(socket, in, fields);
        }
        socket.close();
    }

    private static void register(Socket socket, String accountHex, String pin) throws IOException {
        if (accountHex.length() != 16 || !pin.equals(String.format("%08d", pairingPin))) {
            send(socket, "ERR\t" + REASON_WRONG_PIN + "\tPIN does not match\n");
            return;
        }
        // The key's first half is the wake credential as hex text, the rest zero bytes.
        byte[] key = new byte[16];
        byte[] credential = String.format("%08x", RANDOM.nextInt()).getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(credential, 0, key, 0, credential.length);
        byte[] morning = new byte[16];
        RANDOM.nextBytes(morning);
        registered.put(hex(key), accountHex);
        send(socket, "OK\t" + name + "\t" + hex(key) + "\t" + hex(morning) + "\n");
    }

    private static void stream(Socket socket, BufferedReader in, String[] fields) throws IOException {
        String account = registered.get(fields[1]);
        if (account == null || !account.equals(fields[2])) {
            send(socket, "QUIT\t7\tRemote play registration not accepted\n");
            return;
        }
        if (!awake) {
            send(socket, "QUIT\t3\tConsole is in rest mode\n");
            return;
        }
        String passcode = loginPasscode;
        if (passcode != null) {
            send(socket, "LOGINPIN\t0\n");
            String reply = in.readLine();
            received.add(String.valueOf(reply));
            if (reply == null || !reply.equals("PIN\t" + passcode)) {
                send(socket, "LOGINPIN\t1\n");
                in.readLine();
                return;
            }
        }
        int width = Integer.parseInt(fields[3]);
        int height = Integer.parseInt(fields[4]);
        send(socket, "CONNECTED\n");
        sessions.add(socket);
        try {
            // Two frames a second until the device closes the session or the console quits it.
            while (!socket.isClosed()) {
                byte[] frame = render(screenText, width, height);
                synchronized (socket) {
                    OutputStream out = socket.getOutputStream();
                    out.write(("FRAME\t" + width + "\t" + height + "\t" + width + "\t" + frame.length + "\n")
                            .getBytes(StandardCharsets.US_ASCII));
                    out.write(frame);
                    out.flush();
                }
                Thread.sleep(500);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            sessions.remove(socket);
        }
    }

    /** The console's screen as I420: a dark scene with the text drawn large and white near the bottom. */
    static byte[] render(String text, int width, int height) {
        System.setProperty("java.awt.headless", "true");
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_GRAY);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(40, 40, 40));
        g.fillRect(0, 0, width, height);
        g.setColor(new Color(70, 70, 70));
        g.fillRect(0, height / 3, width, height / 3);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(12, height / 20)));
        g.setColor(Color.WHITE);
        FontMetrics metrics = g.getFontMetrics();
        List<String> lines = new ArrayList<>(List.of(text.split("\n")));
        int y = height - height / 8 - (lines.size() - 1) * metrics.getHeight();
        for (String line : lines) {
            g.drawString(line, (width - metrics.stringWidth(line)) / 2, y);
            y += metrics.getHeight();
        }
        String phone = phoneText;
        if (phone != null) {
            // the panel spans whole cells of a 32 x 18 grid; its text is grey, so the screen stays light and even
            int cellW = width / 32;
            int cellH = height / 18;
            g.setColor(new Color(235, 235, 235));
            g.fillRect(22 * cellW, 2 * cellH, 6 * cellW, 14 * cellH);
            g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, Math.max(12, height / 24)));
            g.setColor(new Color(165, 165, 165));
            int lineY = 7 * cellH;
            for (String line : phone.split("\n")) {
                g.drawString(line, 22 * cellW + cellW / 2, lineY);
                lineY += g.getFontMetrics().getHeight();
            }
        }
        g.dispose();
        byte[] luma = ((DataBufferByte) image.getRaster().getDataBuffer()).getData();
        int chroma = (width / 2) * (height / 2);
        byte[] frame = new byte[luma.length + 2 * chroma];
        // Grey values in video range (16..235), chroma neutral.
        for (int i = 0; i < luma.length; i++) {
            frame[i] = (byte) (16 + (luma[i] & 255) * 219 / 255);
        }
        java.util.Arrays.fill(frame, luma.length, frame.length, (byte) 128);
        return frame;
    }

    private static long credentialOf(String keyHex) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i + 1 < keyHex.length(); i += 2) {
            int b = Integer.parseInt(keyHex.substring(i, i + 2), 16);
            if (b == 0) {
                break;
            }
            text.append((char) b);
        }
        return Long.parseUnsignedLong(text.toString(), 16);
    }

    private static void send(Socket socket, String line) throws IOException {
        synchronized (socket) {
            OutputStream out = socket.getOutputStream();
            out.write(line.getBytes(StandardCharsets.UTF_8));
            out.flush();
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02x", b & 255));
        }
        return out.toString();
    }
}
