/*
 * Holds one open WebSocket to the TV and turns its asynchronous messages into blocking
 * request-and-reply calls. onMessage parses each text frame into the replies queue, and await
 * drains that queue until a message carries the wanted id, discarding the others. request numbers
 * each call req_1, req_2 and so on; launchApp and currentInput are built on a send followed by
 * await. A close or failure sets closed and pushes an empty object, so a waiting await wakes at
 * once instead of running out its timeout.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A registered webOS control session (SSAP over a WebSocket) with an LG TV: launches TaldeLor TV
 * and reads the foreground app. Requests are answered in order, each within 10 s.
 */
public final class LgSession extends TvWebSocket.Listener implements Closeable {
    /**
     * Unbounded, so put in onMessage does not wait on the socket's reader thread.
     */
    public final BlockingQueue<JSONObject> replies = new LinkedBlockingQueue<>();
    /**
     * Written from the socket's callbacks and close, read by the thread waiting in await.
     */
    public volatile boolean closed;
    public HttpClient client;
    public TvWebSocket socket;
    public final String server;
    public final String key;
    /**
     * Counts up from 1 for each request; the register and launch messages use their own fixed ids.
     */
    private int nextId = 1;

    public LgSession(String server, String key) {
        this.server = server;
        this.key = key;
    }

    @Override
    public void onMessage(TvWebSocket webSocket, String text) {
        try {
            replies.put(new JSONObject(text));
        } catch (JSONException | InterruptedException ignored) {
            // not a JSON reply
        }
    }

    @Override
    public void onClosed(TvWebSocket webSocket, int code, String reason) {
        closed = true;
        // The empty object wakes a blocked poll; await then sees closed and throws.
        replies.offer(new JSONObject());
    }

    @Override
    public void onFailure(TvWebSocket webSocket, Throwable t) {
        closed = true;
        replies.offer(new JSONObject());
    }

    /** Waits for the next message with the given id (or "registered"/"error" for that id). */
    public JSONObject await(String id, long timeoutMillis) throws IOException, InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            long left = deadline - System.currentTimeMillis();
            JSONObject reply = left > 0 ? replies.poll(left, TimeUnit.MILLISECONDS) : null;
            // Checked after each take, so even a matching reply is dropped once the socket has
            // closed; with no time left it throws without polling.
            if (reply == null || closed) {
                throw new IOException("LG: yan\u0131t yok (" + id + ")");
            }
            // Messages for other ids are discarded, not requeued, so a late reply to an earlier
            // request is lost.
            if (id.equals(reply.optString("id"))) {
                // An error reply with the matching id becomes an IOException carrying its error
                // text.
                if ("error".equals(reply.optString("type"))) {
                    throw new IOException("LG: " + reply.optString("error"));
                }
                return reply;
            }
        }
    }

    public JSONObject request(String uri, JSONObject payload) throws IOException, InterruptedException, JSONException {
        // The first request on a session gets id req_1, the next req_2.
        String id = "req_" + (nextId++);
        JSONObject message = new JSONObject().put("type", "request").put("id", id).put("uri", uri);
        if (payload != null) {
            message.put("payload", payload);
        }
        // send returning false means the socket did not take the message, reported as a closed
        // connection.
        if (!socket.send(message.toString())) {
            throw new IOException("LG: ba\u011flant\u0131 kapal\u0131");
        }
        return await(id, 10000L);
    }

    public void launchApp() throws IOException, InterruptedException, JSONException {
        if (!socket.send(TvLauncher.buildLaunchMessage(DeviceType.LG, server, key, null))) {
            throw new IOException("LG: ba\u011flant\u0131 kapal\u0131");
        }
        JSONObject reply = await("launch_1", 10000L);
        JSONObject payload = reply.optJSONObject("payload");
        // Fails only when returnValue is present and false; a payload without it counts as
        // launched.
        if (payload != null && payload.has("returnValue") && !payload.optBoolean("returnValue")) {
            throw new IOException("LG: " + payload.optString("errorText"));
        }
    }

    /** The foreground app id (for example "com.webos.app.hdmi2"). */
    public String currentInput() throws IOException, InterruptedException, JSONException {
        JSONObject reply = request("ssap://com.webos.applicationManager/getForegroundAppInfo", null);
        JSONObject payload = reply.optJSONObject("payload");
        // Null when the reply lacks a payload or an appId.
        return payload != null ? payload.optString("appId", null) : null;
    }

    @Override
    public void close() {
        closed = true;
        if (socket != null) {
            // 1000 is the WebSocket normal-closure code.
            socket.close(1000, null);
            socket.cancel();
        }
        if (client != null) {
            ((ThreadPoolExecutor) client.dispatcher.executorService()).shutdown();
            client.connectionPool.evictAll();
        }
    }
}
