// Stand-in for Sony's account sign-in service as PlayStation Remote Play uses it (auth.api.sonyentertainmentnetwork.com,
// OAuth 2.0): GET /2.0/oauth/authorize shows a sign-in form for the client's request; posting the form with an account's
// sign-in id and password sends the browser to the client's redirect_uri with a one-time code (or error=access_denied
// for a wrong password); POST /2.0/oauth/token exchanges that code (client credentials as HTTP Basic, the same
// redirect_uri) for an access token; GET /2.0/oauth/token/{token} tells the token's account (user_id, online_id).
// Accounts are the ones a test adds (addAccount), as the user's own PSN account exists before the app is used.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class SonyAuth {
    public static final String HOST = "auth.api.sonyentertainmentnetwork.com";
    /** sign-in id -> {password, user id, online id} */
    private static final Map<String, String[]> accounts = new ConcurrentHashMap<>();
    /** code -> {sign-in id, client id, redirect uri}; access token -> sign-in id */
    private static final Map<String, String[]> codes = new ConcurrentHashMap<>();
    private static final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Every request seen: "METHOD path". */
    public static final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private SonyAuth() {
    }

    public static void start() {
        StandInHosts.web(HOST, exchange -> {
            try {
                handle(exchange);
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                throw new IOException(e);
            }
        });
    }

    /** A PSN account: its sign-in id (e-mail), password, numeric account id and online id. */
    public static void addAccount(String signInId, String password, long userId, String onlineId) {
        accounts.put(signInId, new String[]{password, Long.toString(userId), onlineId});
    }

    private static void handle(HttpExchange exchange) throws Exception {
        String method = exchange.getRequestMethod();
        URI uri = exchange.getRequestURI();
        String path = uri.getPath();
        String body = XboxCloud.read(exchange);
        requests.add(method + " " + path);
        if (path.equals("/2.0/oauth/authorize") && method.equals("GET")) {
            Map<String, String> query = XboxCloud.form(uri.getRawQuery() == null ? "" : uri.getRawQuery());
            if (!"code".equals(query.get("response_type")) || query.getOrDefault("client_id", "").isEmpty()
                    || query.getOrDefault("redirect_uri", "").isEmpty()) {
                page(exchange, 400, "<p>invalid_request</p>");
                return;
            }
            page(exchange, 200, "<form method=\"post\" action=\"/2.0/oauth/authorize\">"
                    + "<input type=\"hidden\" name=\"client_id\" value=\"" + query.get("client_id") + "\">"
                    + "<input type=\"hidden\" name=\"redirect_uri\" value=\"" + query.get("redirect_uri") + "\">"
                    + "<input name=\"username\"><input name=\"password\" type=\"password\"><button>Sign In</button></form>");
            return;
        }
        if (path.equals("/2.0/oauth/authorize") && method.equals("POST")) {
            Map<String, String> form = XboxCloud.form(body);
            String redirect = form.getOrDefault("redirect_uri", "");
            String[] account = accounts.get(form.getOrDefault("username", ""));
            String location;
            if (account == null || !account[0].equals(form.get("password"))) {
                location = redirect + "?error=access_denied&error_description=" + URLEncoder.encode("Invalid sign-in", StandardCharsets.UTF_8);
            } else {
                String code = UUID.randomUUID().toString().substring(0, 6).toUpperCase();
                codes.put(code, new String[]{form.get("username"), form.getOrDefault("client_id", ""), redirect});
                location = redirect + "?code=" + code + "&cid=" + UUID.randomUUID();
            }
            exchange.getResponseHeaders().set("Location", location);
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
            return;
        }
        String client = client(exchange);
        if (client == null) {
            XboxCloud.send(exchange, 401, new JSONObject().put("error", "invalid_client"));
            return;
        }
        if (path.equals("/2.0/oauth/token") && method.equals("POST")) {
            Map<String, String> form = XboxCloud.form(body);
            String[] grant = codes.remove(form.getOrDefault("code", ""));
            if (!"authorization_code".equals(form.get("grant_type")) || grant == null || !grant[1].equals(client)
                    || !grant[2].equals(form.get("redirect_uri"))) {
                XboxCloud.send(exchange, 400, new JSONObject().put("error", "invalid_grant").put("error_description", "Invalid code")
                        .put("error_code", 4165));
                return;
            }
            String token = UUID.randomUUID().toString();
            tokens.put(token, grant[0]);
            XboxCloud.send(exchange, 200, new JSONObject().put("access_token", token).put("token_type", "bearer")
                    .put("expires_in", 3599).put("scope", form.getOrDefault("scope", "")));
            return;
        }
        if (path.startsWith("/2.0/oauth/token/") && method.equals("GET")) {
            String signInId = tokens.get(path.substring("/2.0/oauth/token/".length()));
            if (signInId == null) {
                XboxCloud.send(exchange, 404, new JSONObject().put("error", "invalid_token"));
                return;
            }
            String[] account = accounts.get(signInId);
            XboxCloud.send(exchange, 200, new JSONObject().put("user_id", account[1]).put("online_id", account[2])
                    .put("scopes", "psn:clientapp").put("expiration", "2099-01-01T00:00:00.000Z"));
            return;
        }
        XboxCloud.send(exchange, 404, new JSONObject().put("error", "not_found"));
    }

    /** The client id of the request's HTTP Basic credentials, or null without them. */
    private static String client(HttpExchange exchange) {
        String auth = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
        if (!auth.startsWith("Basic ")) {
            return null;
        }
        String pair = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
        int colon = pair.indexOf(':');
        return colon <= 0 ? null : pair.substring(0, colon);
    }

    private static void page(HttpExchange exchange, int status, String html) throws IOException {
        byte[] bytes = ("<html><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
