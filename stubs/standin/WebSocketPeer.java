// The TV side of a WebSocket (RFC 6455) for the stand-in TVs' control channels: reads the client's upgrade request,
// answers 101 with the Sec-WebSocket-Accept the key asks for, then reads the client's masked frames and writes
// unmasked text frames. Pings are answered; a close frame ends the reading.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Locale;

final class WebSocketPeer {
    final Socket socket;
    final DataInputStream in;
    final OutputStream out;
    /** The request target of the upgrade request (path and query). */
    final String target;

    private WebSocketPeer(Socket socket, String target) throws IOException {
        this.socket = socket;
        this.in = new DataInputStream(socket.getInputStream());
        this.out = socket.getOutputStream();
        this.target = target;
    }

    /** Reads the upgrade request and answers it; null (after a 400) when it is not a WebSocket request. */
    static WebSocketPeer accept(Socket socket) throws IOException {
        InputStream in = socket.getInputStream();
        String requestLine = line(in);
        String key = null;
        for (String header = line(in); !header.isEmpty(); header = line(in)) {
            int colon = header.indexOf(':');
            if (colon > 0 && header.substring(0, colon).trim().toLowerCase(Locale.ROOT).equals("sec-websocket-key")) {
                key = header.substring(colon + 1).trim();
            }
        }
        String[] parts = requestLine.split(" ");
        OutputStream out = socket.getOutputStream();
        // Only the method and a Sec-WebSocket-Key header are checked here, unlike an RFC 6455
        // server, which also answers 400 when the Upgrade, Connection or Sec-WebSocket-Version 13
        // headers are missing.
        if (key == null || parts.length < 2 || !parts[0].equals("GET")) {
            out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            return null;
        }
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        return new WebSocketPeer(socket, parts[1]);
    }

    /** The next text message, or null once the client closed. */
    String read() throws IOException {
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        while (true) {
            int b0 = in.readUnsignedByte();
            int b1 = in.readUnsignedByte();
            int opcode = b0 & 0x0F;
            long length = b1 & 0x7F;
            if (length == 126) {
                length = in.readUnsignedShort();
            } else if (length == 127) {
                length = in.readLong();
            }
            byte[] mask = new byte[4];
            // Unmasked client frames are read the same as masked ones, because the mask stays all
            // zero, unlike RFC 6455, under which a server closes the connection on an unmasked
            // client frame.
            if ((b1 & 0x80) != 0) {
                in.readFully(mask);
            }
            byte[] payload = new byte[(int) length];
            in.readFully(payload);
            for (int i = 0; i < payload.length; i++) {
                payload[i] ^= mask[i & 3];
            }
            if (opcode == 0x8) {
                frame(0x8, payload.length >= 2 ? new byte[]{payload[0], payload[1]} : new byte[0]);
                return null;
            }
            if (opcode == 0x9) {
                frame(0xA, payload);
                continue;
            }
            if (opcode == 0xA) {
                continue;
            }
            message.write(payload);
            if ((b0 & 0x80) != 0) {
                return message.toString(StandardCharsets.UTF_8);
            }
        }
    }

    void send(String text) throws IOException {
        frame(0x1, text.getBytes(StandardCharsets.UTF_8));
    }

    private synchronized void frame(int opcode, byte[] payload) throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream(payload.length + 10);
        frame.write(0x80 | opcode);
        if (payload.length < 126) {
            frame.write(payload.length);
        } else {
            frame.write(126);
            frame.write(payload.length >> 8);
            frame.write(payload.length);
        }
        frame.write(payload);
        out.write(frame.toByteArray());
        out.flush();
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c == -1) {
                throw new IOException("closed");
            }
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }
}
