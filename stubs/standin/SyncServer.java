// Stand-in for the pack sync server at sync.example (SupabaseCacheSync: GET /NAME with an apikey and a bearer token).
// It serves the pack file a name asks for (NAME.json, or NAME.json.gz gzipped), built here in the format the app
// reads from files/packs-remote: {"format":1,"id":NAME,"entries":{key:translation}}, one entry for each word of the
// stand-ins' English-Arabic word table (TranslationServers), keyed as packs key a line (the first 8 bytes of the
// line's SHA-256, in hex). Only to a device whose bearer token the account backend's stand-in issued (BackendServer):
// any other token is answered 401 {"error":"invalid_token"}; a name of another kind is 404.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class SyncServer {
    public static final String HOST = "sync.example";
    /** What was asked: "METHOD PATH STATUS", one entry a request. */
    public static final List<String> received = new CopyOnWriteArrayList<>();

    private SyncServer() {
    }

    public static void register() {
        StandInHosts.web(HOST, SyncServer::handle);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String name = path.substring(path.lastIndexOf('/') + 1);
        String id = name.endsWith(".json.gz") ? name.substring(0, name.length() - 8)
                : name.endsWith(".json") ? name.substring(0, name.length() - 5) : "";
        int status = !(auth != null && auth.startsWith("Bearer ") && BackendServer.knows(auth.substring(7))) ? 401
                : id.isEmpty() ? 404 : 200;
        received.add(exchange.getRequestMethod() + " " + path + " " + status);
        byte[] body = status == 401 ? "{\"error\":\"invalid_token\"}".getBytes(StandardCharsets.UTF_8) : new byte[0];
        if (status == 200) {
            try {
                body = pack(id, name.endsWith(".gz"));
            } catch (JSONException | NoSuchAlgorithmException e) {
                throw new IOException(e);
            }
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    /** The pack id: the word table's entries by line key, as JSON (gzipped when gzip). */
    private static byte[] pack(String id, boolean gzip) throws JSONException, NoSuchAlgorithmException, IOException {
        JSONObject entries = new JSONObject();
        for (Map.Entry<String, String> word : TranslationServers.WORDS.entrySet()) {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(word.getKey().getBytes(StandardCharsets.UTF_8));
            entries.put(HexFormat.of().formatHex(digest, 0, 8), word.getValue());
        }
        byte[] json = new JSONObject().put("format", 1).put("id", id).put("entries", entries).toString().getBytes(StandardCharsets.UTF_8);
        if (!gzip) {
            return json;
        }
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(packed)) {
            out.write(json);
        }
        return packed.toByteArray();
    }
}
