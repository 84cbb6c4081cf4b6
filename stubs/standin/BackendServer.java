// Stand-in for the app's backend at backend.example (a Supabase project): the problem-report tables
// (POST /rest/v1/reports, /rest/v1/lines: each JSON row kept, 201) and the report-media bucket
// (POST /storage/v1/object/report-media/NAME: kept, 200). Everything else there, the account, trial, redeem and
// referral calls among it, is refused (403): this backend knows no account, so access stays closed. The translation
// function (POST /functions/v1/translate, asked with an account session) answers 401: no session is known here.
// While a test sets `down`, it is out of service: every connection is closed without an answer (and nothing is kept).
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackendServer {
    public static final String HOST = "backend.example";
    /** What was received: "METHOD PATH" then the body as text, one entry a request. */
    public static final List<String> received = new CopyOnWriteArrayList<>();
    /** While true the backend is down: requests are closed unanswered, refused lists them ("METHOD PATH"). */
    public static volatile boolean down;
    public static final List<String> refused = new CopyOnWriteArrayList<>();

    private BackendServer() {
    }

    public static void register() {
        StandInHosts.web(HOST, BackendServer::handle);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (down) {
            refused.add(method + " " + path);
            exchange.close();
            return;
        }
        received.add(method + " " + path + "\n" + new String(body, StandardCharsets.UTF_8));
        boolean post = method.equals("POST");
        if (post && (path.equals("/rest/v1/reports") || path.equals("/rest/v1/lines"))) {
            exchange.sendResponseHeaders(201, -1);
        } else if (post && path.startsWith("/storage/v1/object/report-media/") && body.length > 0) {
            answer(exchange, 200, "{\"Key\":\"" + path.substring("/storage/v1/object/".length()) + "\"}");
        } else if (post && path.equals("/functions/v1/translate")) {
            answer(exchange, 401, "{\"error\":\"unauthorized\",\"message\":\"unknown session\"}");
        } else {
            answer(exchange, 403, "{\"error\":\"refused\",\"message\":\"no account for this device\"}");
        }
        exchange.close();
    }

    private static void answer(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
