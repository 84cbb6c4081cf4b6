// Stand-in for an Xbox console's home streaming session as the Xbox cloud brokers it (part of the XboxCloud
// stand-in): /v5/sessions/home/play starts a session on a console of the account, /state reports Provisioning,
// then ReadyToConnect, and Provisioned once /connect carried a console-transfer token issued to the same
// account; /sdp takes the app's offer and answers with the console's SDP (its ICE ufrag, one m-line per offered
// section, a host candidate on 127.0.0.1), /ice takes the app's candidates and gives the console's; /keepalive and
// DELETE end the wait or the session. The console side of the media link is a TCP listener on 127.0.0.1 speaking
// the org.webrtc stand-in's link frames: it checks the hello's ufrags, answers the "message" channel's Handshake
// with HandshakeAck, records every data-channel message and sends I420 video frames (a grey picture) while linked.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

final class XboxConsoleSessions {
    /** Data-channel messages the consoles received: "label text" (binary ones as "label #bytes"). */
    static final List<String> channelMessages = Collections.synchronizedList(new ArrayList<>());
    /** Video frames the consoles sent. */
    static volatile int framesSent;

    private XboxConsoleSessions() {
    }

    static void handle(HttpExchange exchange, String method, String path, String text, Map<String, JSONObject> consoles,
            Map<String, String> transferTokens, String account) throws Exception {
        Map<String, Map<String, Object>> sessions = XboxCloud.sessions;
        if (method.equals("POST") && path.equals("/v5/sessions/home/play")) {
            JSONObject body = XboxCloud.json(text);
            JSONObject console = consoles.get(body.optString("serverId"));
            if (console == null) {
                XboxCloud.send(exchange, 404, new JSONObject().put("code", "NotFound"));
                return;
            }
            if ("Off".equalsIgnoreCase(console.optString("powerState"))) {
                XboxCloud.send(exchange, 400, new JSONObject().put("code", "ConsoleOffline"));
                return;
            }
            String id = UUID.randomUUID().toString().toUpperCase();
            Map<String, Object> session = new ConcurrentHashMap<>();
            session.put("account", account);
            session.put("serverId", body.optString("serverId"));
            session.put("polls", 0);
            session.put("state", "Provisioning");
            sessions.put(id, session);
            XboxCloud.send(exchange, 200, new JSONObject().put("sessionPath", "v5/sessions/home/" + id).put("sessionId", id)
                    .put("state", "Provisioning"));
            return;
        }
        String[] parts = path.split("/");
        // /v5/sessions/home/{id}[/{step}]
        Map<String, Object> session = parts.length >= 5 ? sessions.get(parts[4]) : null;
        if (session == null || !account.equals(session.get("account"))) {
            XboxCloud.send(exchange, 404, new JSONObject().put("code", "SessionNotFound"));
            return;
        }
        String step = parts.length >= 6 ? parts[5] : "";
        switch (method + " " + step) {
            case "DELETE ":
                sessions.remove(parts[4]);
                close(session);
                XboxCloud.send(exchange, 200, null);
                return;
            case "GET state": {
                String state = (String) session.get("state");
                if (state.equals("Provisioning")) {
                    int polls = (Integer) session.get("polls") + 1;
                    session.put("polls", polls);
                    if (polls >= 2) {
                        session.put("state", "ReadyToConnect");
                    }
                }
                XboxCloud.send(exchange, 200, new JSONObject().put("state", state).put("errorDetails", JSONObject.NULL));
                return;
            }
            case "POST connect": {
                String token = XboxCloud.json(text).optString("userToken");
                if (!"ReadyToConnect".equals(session.get("state")) || !account.equals(transferTokens.get(token))) {
                    XboxCloud.send(exchange, 403, new JSONObject().put("code", "Forbidden"));
                    return;
                }
                session.put("state", "Provisioned");
                XboxCloud.send(exchange, 202, null);
                return;
            }
            case "POST keepalive":
                XboxCloud.send(exchange, 200, new JSONObject().put("alertTime", 1800).put("keepAliveDeadline", 3600));
                return;
            case "POST sdp": {
                JSONObject offer = XboxCloud.json(text);
                if (!"Provisioned".equals(session.get("state")) || !"offer".equals(offer.optString("messageType"))) {
                    XboxCloud.send(exchange, 400, new JSONObject().put("code", "BadState"));
                    return;
                }
                session.put("answer", answer(session, offer.optString("sdp")));
                XboxCloud.send(exchange, 202, null);
                return;
            }
            case "GET sdp": {
                Object answer = session.get("answer");
                XboxCloud.send(exchange, 200, answer == null ? new JSONObject() : new JSONObject().put("exchangeResponse",
                        new JSONObject().put("messageType", "answer").put("sdp", answer).put("status", "success").toString()));
                return;
            }
            case "POST ice": {
                JSONArray candidates = XboxCloud.json(text).optJSONArray("candidate");
                session.put("appCandidates", candidates == null ? new JSONArray() : candidates);
                XboxCloud.send(exchange, 202, null);
                return;
            }
            case "GET ice": {
                ServerSocket listener = (ServerSocket) session.get("listener");
                if (listener == null || !session.containsKey("appCandidates")) {
                    XboxCloud.send(exchange, 200, new JSONObject());
                    return;
                }
                // The candidate is labelled UDP but carries the port of the loopback TCP listener
                // opened in answer, unlike a real console, whose host candidates name UDP ports
                // that the app's ICE checks reach.
                JSONArray mine = new JSONArray().put(new JSONObject().put("candidate", "a=candidate:1 1 UDP 100 127.0.0.1 "
                        + listener.getLocalPort() + " typ host ").put("sdpMid", "0").put("sdpMLineIndex", 0));
                XboxCloud.send(exchange, 200, new JSONObject().put("exchangeResponse", mine.toString()));
                return;
            }
            default:
                XboxCloud.send(exchange, 404, new JSONObject().put("code", "NotFound"));
        }
    }

    /** The console's answer to the offer; the console starts listening for the media link. */
    private static String answer(Map<String, Object> session, String offer) throws IOException {
        String appUfrag = "";
        StringBuilder sections = new StringBuilder();
        String ufrag = UUID.randomUUID().toString().substring(0, 8);
        for (String line : offer.split("\r?\n")) {
            if (line.startsWith("a=ice-ufrag:") && appUfrag.isEmpty()) {
                appUfrag = line.substring("a=ice-ufrag:".length());
            } else if (line.startsWith("m=")) {
                sections.append(line).append("\r\nc=IN IP4 127.0.0.1\r\na=ice-ufrag:").append(ufrag)
                        .append("\r\na=ice-pwd:").append(UUID.randomUUID().toString().replace("-", ""))
                        .append("\r\na=setup:active\r\n");
            } else if (line.startsWith("a=mid:")) {
                sections.append(line).append("\r\n");
            }
        }
        if (appUfrag.isEmpty() || sections.length() == 0) {
            throw new IOException("offer without ICE or media sections");
        }
        ServerSocket listener = new ServerSocket(0, 4, InetAddress.getLoopbackAddress());
        session.put("listener", listener);
        String expected = appUfrag;
        Thread accept = new Thread(() -> link(session, listener, expected, ufrag), "xbox-console-link");
        accept.setDaemon(true);
        accept.start();
        return "v=0\r\no=- " + System.nanoTime() + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\na=ice-lite\r\n" + sections;
    }

    private static void link(Map<String, Object> session, ServerSocket listener, String appUfrag, String ufrag) {
        try (Socket socket = listener.accept()) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            if (in.readUnsignedByte() != 0 || !in.readUTF().equals(appUfrag) || !in.readUTF().equals(ufrag)) {
                return;
            }
            Thread video = new Thread(() -> video(out), "xbox-console-video");
            video.setDaemon(true);
            video.start();
            while (true) {
                int kind = in.readUnsignedByte();
                if (kind != 1) {
                    return;
                }
                String label = in.readUTF();
                boolean binary = in.readBoolean();
                byte[] bytes = new byte[in.readInt()];
                in.readFully(bytes);
                String message = new String(bytes, StandardCharsets.UTF_8);
                channelMessages.add(label + " " + (binary ? "#" + bytes.length : message));
                if (!binary && label.equals("message") && "Handshake".equals(XboxCloud.json(message).optString("type"))) {
                    send(out, label, new JSONObject().put("type", "HandshakeAck").put("version", "messageV1").toString());
                }
            }
        } catch (Exception e) {
            // the link ended
        } finally {
            close(session);
        }
    }

    private static void send(DataOutputStream out, String label, String text) throws Exception {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        synchronized (out) {
            out.writeByte(1);
            out.writeUTF(label);
            out.writeBoolean(false);
            out.writeInt(bytes.length);
            out.write(bytes);
            out.flush();
        }
    }

    /** A grey 64x36 I420 picture every 50 ms while the link lasts. */
    private static void video(DataOutputStream out) {
        int width = 64;
        int height = 36;
        byte[] frame = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 128);
        try {
            while (true) {
                synchronized (out) {
                    out.writeByte(2);
                    out.writeInt(width);
                    out.writeInt(height);
                    out.writeLong(System.nanoTime());
                    out.writeInt(frame.length);
                    out.write(frame);
                    out.flush();
                }
                framesSent++;
                Thread.sleep(50);
            }
        } catch (IOException | InterruptedException e) {
            // the link ended
        }
    }

    private static void close(Map<String, Object> session) {
        Object listener = session.remove("listener");
        if (listener != null) {
            try {
                ((ServerSocket) listener).close();
            } catch (IOException ignored) {
            }
        }
    }
}
