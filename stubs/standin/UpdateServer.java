// Stand-in for the app's update server (updates.example): update.json describes a release one version newer
// than the app's manifest declares (android:versionCode, 0 when absent), and the APK it names is built here
// (a zip whose manifest entry carries that version); size and SHA-256 in update.json are the served file's.
// Tests may set `ahead` (how many versions newer; 0 offers the installed one) and `fault` ("json": a broken
// update.json, "download": the APK answers HTTP 500).
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class UpdateServer {
    public static final String HOST = "updates.example";
    /** Requests received, method and path, for tests. */
    public static final java.util.List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** How many versions newer than the installed one update.json offers (0: the installed version). */
    public static volatile int ahead = 1;
    /** null, "json" (update.json is cut off) or "download" (the APK answers 500). */
    public static volatile String fault;

    private UpdateServer() {
    }

    public static void register() {
        StandInHosts.web(HOST, UpdateServer::handle);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(exchange.getRequestMethod() + " " + path);
        int next = installedVersion() + ahead;
        byte[] apk = apk(next);
        byte[] body;
        String type;
        if (path.endsWith("/update.json")) {
            String dir = path.substring(0, path.lastIndexOf('/') + 1);
            body = ("{\"versionCode\":" + next + ",\"versionName\":\"1." + next + "\",\"url\":\"https://" + HOST + dir
                    + "targamgi-" + next + ".apk\",\"size\":" + apk.length + ",\"sha256\":\"" + sha256(apk)
                    + "\",\"notes\":\"version " + next + "\",\"notesEn\":\"version " + next + "\"}").getBytes(StandardCharsets.UTF_8);
            type = "application/json";
            if ("json".equals(fault)) {
                body = java.util.Arrays.copyOf(body, body.length / 2);
            }
        } else if (path.endsWith("/targamgi-" + next + ".apk") && "download".equals(fault)) {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            return;
        } else if (path.endsWith("/targamgi-" + next + ".apk")) {
            body = apk;
            type = "application/vnd.android.package-archive";
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The app's android:versionCode from the manifest the run uses (test_config.properties), 0 when absent. */
    static int installedVersion() throws IOException {
        Properties config = new Properties();
        try (InputStream in = UpdateServer.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            if (in == null) {
                return 0;
            }
            config.load(in);
        }
        String manifest = config.getProperty("android_merged_manifest");
        if (manifest == null || !Files.exists(Path.of(manifest))) {
            return 0;
        }
        Matcher m = Pattern.compile("android:versionCode=\"(\\d+)\"").matcher(Files.readString(Path.of(manifest)));
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    private static byte[] apk(int version) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            ZipEntry entry = new ZipEntry("AndroidManifest.xml");
            entry.setTime(0);
            zip.putNextEntry(entry);
            zip.write(("<manifest package=\"com.targamgi.app\" android:versionCode=\"" + version + "\"/>")
                    .getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    private static String sha256(byte[] data) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(data));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
