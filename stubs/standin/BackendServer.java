// Stand-in for the app's backend at backend.example (a Supabase project), as far as the app uses it. Sign-in is a
// sign-in service: POST /auth/v1/signup signs a device in (a new user and session: access and refresh tokens,
// expires_in), POST /auth/v1/token?grant_type=refresh_token renews a session for a refresh token it issued; an unknown
// or revoked token is refused with 401. The plan is billing, and it answers unpaid: POST /functions/v1/account-status
// gives a known session its device's status, with no plan, no trial started and access_active false (with config and
// paid_plans), unless a test's own call (grantPlan) made that device paid; a redeem code (POST /functions/v1/redeem)
// is refused (invalid_code). The translation function (POST /functions/v1/translate, the server engine's request in
// Gemini's form) translates for a paid device as TranslationServers does, and answers an unpaid one 403
// access_ended. Without a known session these calls are 401. The problem-report tables (POST /rest/v1/reports,
// /rest/v1/lines: each JSON row kept, 201) and the report-media bucket (POST /storage/v1/object/report-media/NAME:
// kept, 200) take what they get; anything else is refused (403).
// While a test sets `down`, it is out of service: every connection is closed without an answer (and nothing is kept).
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class BackendServer {
    public static final String HOST = "backend.example";
    /** What was received: "METHOD PATH" then the body as text, one entry a request. */
    public static final List<String> received = new CopyOnWriteArrayList<>();
    /** While true the backend is down: requests are closed unanswered, refused lists them ("METHOD PATH"). */
    public static volatile boolean down;
    public static final List<String> refused = new CopyOnWriteArrayList<>();
    /** The device of each access token and of each refresh token issued and not yet renewed. */
    private static final Map<String, String> sessions = new ConcurrentHashMap<>();
    private static final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** The paid devices: the plan a test granted, and until when (ISO-8601). */
    private static final Map<String, String[]> plans = new ConcurrentHashMap<>();

    private BackendServer() {
    }

    public static void register() {
        StandInHosts.web(HOST, BackendServer::handle);
    }

    /** Makes deviceId paid: plan until the ISO-8601 time until. Only a test calls this. */
    public static void grantPlan(String deviceId, String plan, String until) {
        plans.put(deviceId, new String[]{plan, until});
    }

    /** Whether token is an access token of a session this backend signed in. */
    public static boolean knows(String token) {
        return token != null && sessions.containsKey(token);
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
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String device = auth != null && auth.startsWith("Bearer ") ? sessions.get(auth.substring(7)) : null;
        if (post && (path.equals("/rest/v1/reports") || path.equals("/rest/v1/lines"))) {
            exchange.sendResponseHeaders(201, -1);
        } else if (post && path.startsWith("/storage/v1/object/report-media/") && body.length > 0) {
            answer(exchange, 200, "{\"Key\":\"" + path.substring("/storage/v1/object/".length()) + "\"}");
        } else if (post && path.equals("/auth/v1/signup")) {
            answer(exchange, 200, signIn(exchange.getRequestHeaders().getFirst("x-device-id")));
        } else if (post && path.equals("/auth/v1/token") && "grant_type=refresh_token".equals(exchange.getRequestURI().getQuery())) {
            String renewed = null;
            try {
                renewed = refreshTokens.remove(new JSONObject(new String(body, StandardCharsets.UTF_8)).optString("refresh_token"));
            } catch (JSONException e) {
                // an unreadable grant renews nothing
            }
            if (renewed != null) {
                answer(exchange, 200, signIn(renewed));
            } else {
                answer(exchange, 401, "{\"error\":\"invalid_grant\",\"error_description\":\"Invalid Refresh Token\"}");
            }
        } else if (post && path.startsWith("/functions/v1/") && device == null) {
            answer(exchange, 401, "{\"error\":\"unauthorized\",\"message\":\"unknown session\"}");
        } else if (post && path.equals("/functions/v1/account-status")) {
            answer(exchange, 200, status(device));
        } else if (post && path.equals("/functions/v1/redeem")) {
            answer(exchange, 400, "{\"error\":\"invalid_code\"}");
        } else if (post && path.equals("/functions/v1/translate") && plans.containsKey(device)) {
            try {
                answer(exchange, 200, TranslationServers.generateContent(new String(body, StandardCharsets.UTF_8)));
            } catch (JSONException e) {
                answer(exchange, 400, "{\"error\":\"bad_request\"}");
            }
        } else if (post && path.equals("/functions/v1/translate")) {
            answer(exchange, 403, "{\"error\":\"access_ended\",\"message\":\"no plan for this device\"}");
        } else {
            answer(exchange, 403, "{\"error\":\"refused\",\"message\":\"no account for this device\"}");
        }
        exchange.close();
    }

    /** A new session for device (its user is the device's): the Auth API's session answer. */
    private static String signIn(String device) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        sessions.put(access, String.valueOf(device));
        refreshTokens.put(refresh, String.valueOf(device));
        return "{\"access_token\":\"" + access + "\",\"token_type\":\"bearer\",\"expires_in\":3600,\"refresh_token\":\""
                + refresh + "\",\"user\":{\"id\":\"" + UUID.nameUUIDFromBytes(String.valueOf(device).getBytes(StandardCharsets.UTF_8))
                + "\",\"is_anonymous\":true}}";
    }

    /** The device's account status as account-status answers it: the granted plan, or unpaid. */
    private static String status(String device) {
        String[] plan = plans.get(device);
        String account = plan != null ? "{\"plan\":\"" + plan[0] + "\",\"plan_until\":\"" + plan[1] + "\",\"referral_count\":0}"
                : "{\"referral_count\":0}";
        return "{\"account\":" + account + ",\"access_active\":" + (plan != null) + ",\"config\":{\"trial_days\":3},"
                + "\"paid_plans\":[{\"id\":\"month\",\"name\":\"Month\",\"price_egp\":99,\"duration_days\":30}]}";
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
