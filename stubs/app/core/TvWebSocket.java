// Stand-in for OkHttp's RealWebSocket, renamed: an RFC 6455 client over HttpClient's sockets
// (handshake, masked frames out, text/binary/ping/pong/close frames in), reading on the client's pool.
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Locale;
import java.util.Map;

/**
 * Runs the handshake and then the frame reader on one thread in connectAndRead, while send and
 * close write frames straight to the socket under this object's lock; open, closeSent and failed,
 * all set under that lock, decide which writes still go out, and fail tells the listener at most
 * once.
 */
public final class TvWebSocket implements Marker2 {
    private static final String ACCEPT_MAGIC = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static final SecureRandom RANDOM = new SecureRandom();

    public final SocketCall call;
    public final Listener listener;
    private OutputStream out;
    private boolean open;
    private boolean closeSent;
    private boolean failed;

    public TvWebSocket(SocketCall call, Listener listener) {
        this.call = call;
        this.listener = listener;
    }

    public ClientRequest request() {
        return call.request;
    }

    /** Queues nothing: the frame is written at once; false when the socket is not open or already closing. */
    public boolean send(String text) {
        return sendFrame(0x1, text.getBytes(StandardCharsets.UTF_8));
    }

    public boolean send(byte[] bytes) {
        return sendFrame(0x2, bytes);
    }

    /** Sends a close frame with the code and reason; false when one was already sent or the socket is gone. */
    public synchronized boolean close(int code, String reason) {
        if (closeSent || failed || out == null) {
            // Not connected yet: closing means giving up the call.
            if (out == null && !closeSent) {
                closeSent = true;
                call.cancel();
            }
            return false;
        }
        // OkHttp's close throws IllegalArgumentException for an invalid close code or a reason
        // over 123 UTF-8 bytes; this stub checks neither and writes whatever it is given.
        byte[] reasonBytes = reason == null ? new byte[0] : reason.getBytes(StandardCharsets.UTF_8);
        byte[] payload = new byte[2 + reasonBytes.length];
        payload[0] = (byte) (code >> 8);
        payload[1] = (byte) code;
        System.arraycopy(reasonBytes, 0, payload, 2, reasonBytes.length);
        boolean written = writeFrame(0x8, payload);
        // OkHttp also cancels the call if the peer has not closed within a minute of this frame;
        // nothing here times out, so a silent peer leaves readFrames blocked, since the read
        // timeout is zero.
        closeSent = true;
        return written;
    }

    public void cancel() {
        call.cancel();
    }

    private synchronized boolean sendFrame(int opcode, byte[] payload) {
        // Unlike OkHttp, which queues messages sent before the handshake ends and returns true,
        // this returns false until connectAndRead has set open.
        if (!open || closeSent || failed) {
            return false;
        }
        return writeFrame(opcode, payload);
    }

    private boolean writeFrame(int opcode, byte[] payload) {
        try {
            ByteArrayOutputStream frame = new ByteArrayOutputStream(payload.length + 14);
            frame.write(0x80 | opcode);
            int length = payload.length;
            if (length < 126) {
                frame.write(0x80 | length);
            } else if (length <= 0xFFFF) {
                frame.write(0x80 | 126);
                frame.write(length >> 8);
                frame.write(length);
            } else {
                frame.write(0x80 | 127);
                for (int shift = 56; shift >= 0; shift -= 8) {
                    frame.write((int) ((long) length >> shift));
                }
            }
            byte[] mask = new byte[4];
            RANDOM.nextBytes(mask);
            frame.write(mask);
            for (int i = 0; i < length; i++) {
                frame.write(payload[i] ^ mask[i & 3]);
            }
            out.write(frame.toByteArray());
            out.flush();
            return true;
        } catch (IOException e) {
            fail(e);
            return false;
        }
    }

    /** Runs on the dispatcher: handshake, then reads frames until close or failure. */
    void connectAndRead() {
        Socket socket;
        InputStream in;
        try {
            URI uri = URI.create(call.request.url);
            socket = call.client.connect(uri, call);
            in = socket.getInputStream();
            OutputStream rawOut = socket.getOutputStream();
            byte[] nonce = new byte[16];
            RANDOM.nextBytes(nonce);
            String key = Base64.getEncoder().encodeToString(nonce);
            StringBuilder head = new StringBuilder();
            String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
            if (uri.getRawQuery() != null) {
                path = path + "?" + uri.getRawQuery();
            }
            String hostHeader = uri.getPort() == -1 ? uri.getHost() : uri.getHost() + ":" + uri.getPort();
            head.append("GET ").append(path).append(" HTTP/1.1\r\n")
                    .append("Host: ").append(hostHeader).append("\r\n")
                    .append("Upgrade: websocket\r\nConnection: Upgrade\r\n")
                    .append("Sec-WebSocket-Key: ").append(key).append("\r\n")
                    .append("Sec-WebSocket-Version: 13\r\n");
            for (Map.Entry<String, String> header : call.request.headers.entrySet()) {
                head.append(header.getKey()).append(": ").append(header.getValue()).append("\r\n");
            }
            head.append("\r\n");
            rawOut.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            rawOut.flush();
            String status = readLine(in);
            String accept = null;
            String upgrade = null;
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon <= 0) {
                    continue;
                }
                String name = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                String value = line.substring(colon + 1).trim();
                if (name.equals("sec-websocket-accept")) {
                    accept = value;
                } else if (name.equals("upgrade")) {
                    upgrade = value;
                }
            }
            String[] parts = status.split(" ", 3);
            if (parts.length < 2 || !parts[1].equals("101")) {
                throw new ProtocolException("Expected HTTP 101 response but was '" + status + "'");
            }
            // OkHttp also rejects a response whose Connection header is not Upgrade; this
            // handshake never looks at Connection.
            if (upgrade == null || !upgrade.equalsIgnoreCase("websocket")) {
                throw new ProtocolException("Expected 'Upgrade' header value 'websocket' but was '" + upgrade + "'");
            }
            String expected = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + ACCEPT_MAGIC).getBytes(StandardCharsets.ISO_8859_1)));
            if (!expected.equals(accept)) {
                throw new ProtocolException("Expected 'Sec-WebSocket-Accept' header value '" + expected
                        + "' but was '" + accept + "'");
            }
            // Reads may now wait as long as the server is quiet.
            socket.setSoTimeout(0);
            synchronized (this) {
                out = rawOut;
                open = !closeSent;
            }
        } catch (Exception e) {
            fail(e);
            return;
        }
        if (!open) {
            call.cancel();
            return;
        }
        listener.onOpen(this);
        try {
            readFrames(new DataInputStream(in));
        } catch (Exception e) {
            fail(e);
        }
    }

    private void readFrames(DataInputStream in) throws IOException {
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        int messageOpcode = -1;
        while (true) {
            int b0 = in.readUnsignedByte();
            int b1 = in.readUnsignedByte();
            boolean fin = (b0 & 0x80) != 0;
            int opcode = b0 & 0x0F;
            long length = b1 & 0x7F;
            if (length == 126) {
                length = in.readUnsignedShort();
            } else if (length == 127) {
                length = in.readLong();
            }
            byte[] mask = null;
            // OkHttp rejects a masked frame from the server with a ProtocolException; this reader
            // unmasks it and goes on.
            if ((b1 & 0x80) != 0) {
                mask = new byte[4];
                in.readFully(mask);
            }
            if (length > Integer.MAX_VALUE) {
                throw new ProtocolException("Frame too large: " + length);
            }
            byte[] payload = new byte[(int) length];
            in.readFully(payload);
            if (mask != null) {
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i & 3];
                }
            }
            switch (opcode) {
                case 0x8: {
                    int code = payload.length >= 2 ? ((payload[0] & 0xFF) << 8) | (payload[1] & 0xFF) : 1005;
                    String reason = payload.length > 2
                            ? new String(payload, 2, payload.length - 2, StandardCharsets.UTF_8) : "";
                    listener.onClosing(this, code, reason);
                    synchronized (this) {
                        if (!closeSent) {
                            writeFrame(0x8, payload.length >= 2 ? new byte[]{payload[0], payload[1]} : new byte[0]);
                            closeSent = true;
                        }
                    }
                    call.cancel();
                    listener.onClosed(this, code, reason);
                    return;
                }
                case 0x9:
                    synchronized (this) {
                        if (!closeSent) {
                            writeFrame(0xA, payload);
                        }
                    }
                    break;
                case 0xA:
                    break;
                // OkHttp throws ProtocolException for unknown opcodes, set reserved bits and
                // fragmented or over-125-byte control frames; here any other opcode starts a new
                // message, and a continuation arriving before any message is delivered as binary
                // because messageOpcode is still -1.
                default:
                    if (opcode != 0x0) {
                        messageOpcode = opcode;
                        message.reset();
                    }
                    message.write(payload);
                    if (fin) {
                        byte[] bytes = message.toByteArray();
                        message.reset();
                        if (messageOpcode == 0x1) {
                            listener.onMessage(this, new String(bytes, StandardCharsets.UTF_8));
                        } else {
                            listener.onMessage(this, bytes);
                        }
                    }
                    break;
            }
        }
    }

    private void fail(Exception e) {
        synchronized (this) {
            if (failed) {
                return;
            }
            failed = true;
            open = false;
        }
        call.cancel();
        listener.onFailure(this, e);
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                int end = line.length();
                if (end > 0 && line.charAt(end - 1) == '\r') {
                    line.setLength(end - 1);
                }
                return line.toString();
            }
            line.append((char) c);
        }
        throw new java.io.EOFException("unexpected end of stream");
    }

    // OkHttp RealWebSocket members that merged callers use (the connect callback, the dispatcher).

    /** Negotiated permessage-deflate parameters (OkHttp's WebSocketExtensions); only recorded here. */
    public Object extensions;
    /** Messages not yet written; this client writes each frame at once, so it stays empty. */
    public final java.util.ArrayDeque<Object> pendingMessages = new java.util.ArrayDeque<>();

    /** OkHttp's checkUpgradeSuccess: this client checks the 101 response in its own handshake. */
    public void connect(Object response, Object exchange) {
    }

    /** OkHttp's failWebSocket(e, response): fails the socket and tells the listener. */
    public void failWebSocket(Exception e, Object response) {
        fail(e);
    }

    /** The connect callback's onFailure(e, response): the same as failWebSocket. */
    public void onFailure(Exception e, Object response) {
        fail(e);
    }

    /** OkHttp's initReaderAndWriter: the reader and writer are this client's own socket streams. */
    public void startReader(String name, Object streams) {
    }

    /** OkHttp's loopReader: frames are read by connectAndRead on the dispatcher's thread. */
    public void runReader() {
    }

    /** OkHttp's WebSocketListener: every callback does nothing unless overridden. */
    public abstract static class Listener {
        public void onOpen(TvWebSocket webSocket) {
        }

        /** OkHttp's onOpen(webSocket, response). */
        public void onOpen(TvWebSocket webSocket, Object response) {
            onOpen(webSocket);
        }

        public void onMessage(TvWebSocket webSocket, String text) {
        }

        public void onMessage(TvWebSocket webSocket, byte[] bytes) {
        }

        public void onClosing(TvWebSocket webSocket, int code, String reason) {
        }

        public void onClosed(TvWebSocket webSocket, int code, String reason) {
        }

        public void onFailure(TvWebSocket webSocket, Throwable t) {
        }
    }
}
