// Stand-in for Microsoft's and Xbox's cloud as the app uses it for Xbox remote play: the Microsoft account
// device-code sign-in and token endpoints (login.microsoftonline.com, login.live.com), Xbox Live user and XSTS
// authentication (user.auth.xboxlive.com, xsts.auth.xboxlive.com) and the Xbox home streaming service
// (xhome.gssv-play-prod.xboxlive.com: streaming login, console list, sessions). It answers from its input: every
// token it hands out is made here and checked on the later calls that carry it; a device code is approved only
// by approve(userCode), the user's part at microsoft.com/link, which the test plays. The consoles of the account
// are the ones a test adds (addConsole), as a user's account has them.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class XboxCloud {
    public static final String XHOME = "xhome.gssv-play-prod.xboxlive.com";
    public static final String GSSV = "http://gssv.xboxlive.com/";

    /** device_code -> user_code; approved device codes map to their account. */
    private static final Map<String, String> deviceCodes = new ConcurrentHashMap<>();
    private static final Map<String, String> approved = new ConcurrentHashMap<>();
    /** Issued tokens -> the account (and for XSTS tokens, "account relyingParty"). */
    private static final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    private static final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private static final Map<String, String> transferTokens = new ConcurrentHashMap<>();
    private static final Map<String, String> userTokens = new ConcurrentHashMap<>();
    private static final Map<String, String> xstsTokens = new ConcurrentHashMap<>();
    private static final Map<String, String> gsTokens = new ConcurrentHashMap<>();
    /** The account's consoles (serverId -> JSON as the service lists it). */
    private static final Map<String, JSONObject> consoles = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Streaming sessions: id -> state (serverId, state, sdp, ice ...). */
    public static final Map<String, Map<String, Object>> sessions = new ConcurrentHashMap<>();
    /** Every request seen: "METHOD host path". */
    public static final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** The grant_type of every call to the token endpoint, in order (device_code polls, refresh_token renewals). */
    public static final List<String> grants = Collections.synchronizedList(new ArrayList<>());

    private XboxCloud() {
    }

    /** Registers the hosts with the front. */
    public static void start() {
        StandInHosts.web("login.microsoftonline.com", exchange -> answer(exchange, XboxCloud::microsoft));
        StandInHosts.web("login.live.com", exchange -> answer(exchange, XboxCloud::live));
        StandInHosts.web("user.auth.xboxlive.com", exchange -> answer(exchange, XboxCloud::userAuth));
        StandInHosts.web("xsts.auth.xboxlive.com", exchange -> answer(exchange, XboxCloud::xsts));
        StandInHosts.web(XHOME, exchange -> answer(exchange, XboxCloud::xhome));
    }

    interface Handler {
        void handle(HttpExchange exchange) throws Exception;
    }

    private static void answer(HttpExchange exchange, Handler handler) throws IOException {
        try {
            handler.handle(exchange);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** The user enters userCode at microsoft.com/link and approves the sign-in of account. */
    public static boolean approve(String userCode, String account) {
        for (Map.Entry<String, String> entry : deviceCodes.entrySet()) {
            if (entry.getValue().equals(userCode)) {
                approved.put(entry.getKey(), account);
                return true;
            }
        }
        return false;
    }

    /** The user codes issued so far, newest last. */
    public static List<String> userCodes() {
        return new ArrayList<>(deviceCodes.values());
    }

    /** A console on the account, as the home streaming service lists it. */
    public static void addConsole(String serverId, String name, String type, String powerState) throws Exception {
        consoles.put(serverId, new JSONObject().put("serverId", serverId).put("deviceName", name).put("consoleType", type)
                .put("powerState", powerState).put("playPath", "v5/sessions/home/play").put("outOfHomeWarning", false)
                .put("wirelessWarning", false).put("isDevKit", false));
    }

    private static String token(String kind) {
        return kind + "-" + UUID.randomUUID().toString().replace("-", "");
    }

    // login.microsoftonline.com: device code and the token endpoint (device_code and refresh_token grants)
    private static void microsoft(HttpExchange exchange) throws Exception {
        Map<String, String> form = form(read(exchange));
        String path = exchange.getRequestURI().getPath();
        requests.add(exchange.getRequestMethod() + " login.microsoftonline.com " + path);
        if (path.endsWith("/oauth2/v2.0/devicecode")) {
            if (!form.getOrDefault("scope", "").contains("xboxlive.signin")) {
                send(exchange, 400, new JSONObject().put("error", "invalid_scope"));
                return;
            }
            String device = token("device");
            String user = String.format("%08X", (int) (Math.random() * Integer.MAX_VALUE));
            deviceCodes.put(device, user);
            send(exchange, 200, new JSONObject().put("device_code", device).put("user_code", user)
                    .put("verification_uri", "https://www.microsoft.com/link").put("expires_in", 900).put("interval", 1)
                    .put("message", "To sign in, use a web browser to open the page https://www.microsoft.com/link and enter the code "
                            + user + " to authenticate."));
            return;
        }
        if (path.endsWith("/oauth2/v2.0/token")) {
            String grant = form.getOrDefault("grant_type", "");
            grants.add(grant);
            String account;
            if (grant.equals("urn:ietf:params:oauth:grant-type:device_code")) {
                String device = form.getOrDefault("device_code", "");
                if (!deviceCodes.containsKey(device)) {
                    send(exchange, 400, new JSONObject().put("error", "bad_verification_code"));
                    return;
                }
                account = approved.remove(device);
                if (account == null) {
                    send(exchange, 400, new JSONObject().put("error", "authorization_pending"));
                    return;
                }
                deviceCodes.remove(device);
            } else if (grant.equals("refresh_token")) {
                account = refreshTokens.remove(form.getOrDefault("refresh_token", ""));
                if (account == null) {
                    send(exchange, 400, new JSONObject().put("error", "invalid_grant"));
                    return;
                }
            } else {
                send(exchange, 400, new JSONObject().put("error", "unsupported_grant_type"));
                return;
            }
            send(exchange, 200, issue(account));
            return;
        }
        send(exchange, 404, new JSONObject().put("error", "not_found"));
    }

    /** A token response for account (an hour's access token and a refresh token), as the token endpoint sends it. */
    private static JSONObject issue(String account) throws Exception {
        String access = token("access");
        String refresh = token("refresh");
        accessTokens.put(access, account);
        refreshTokens.put(refresh, account);
        return new JSONObject().put("token_type", "Bearer").put("scope", "xboxlive.signin openid profile offline_access")
                .put("expires_in", 3600).put("access_token", access).put("refresh_token", refresh);
    }

    /** The token response of a sign-in of account that happened before this run (the user signed in on an earlier day). */
    public static JSONObject signedInEarlier(String account) throws Exception {
        return issue(account);
    }

    /** Whether refreshToken is one the token endpoint still takes (each renewal replaces the one it was given). */
    public static boolean refreshable(String refreshToken) {
        return refreshTokens.containsKey(refreshToken);
    }

    // login.live.com: the console-transfer token for a session's connect, from the account's refresh token
    private static void live(HttpExchange exchange) throws Exception {
        Map<String, String> form = form(read(exchange));
        requests.add(exchange.getRequestMethod() + " login.live.com " + exchange.getRequestURI().getPath());
        String account = refreshTokens.get(form.getOrDefault("refresh_token", ""));
        if (!"refresh_token".equals(form.get("grant_type")) || account == null) {
            send(exchange, 400, new JSONObject().put("error", "invalid_grant"));
            return;
        }
        String transfer = token("transfer");
        transferTokens.put(transfer, account);
        send(exchange, 200, new JSONObject().put("token_type", "bearer").put("expires_in", 3600).put("access_token", transfer)
                .put("scope", form.getOrDefault("scope", "")));
    }

    // user.auth.xboxlive.com: the Xbox Live user token for a Microsoft access token (the RPS ticket)
    private static void userAuth(HttpExchange exchange) throws Exception {
        JSONObject body = json(read(exchange));
        requests.add(exchange.getRequestMethod() + " user.auth.xboxlive.com " + exchange.getRequestURI().getPath());
        JSONObject properties = body.optJSONObject("Properties");
        String ticket = properties == null ? "" : properties.optString("RpsTicket");
        String account = null;
        for (Map.Entry<String, String> entry : accessTokens.entrySet()) {
            if (ticket.endsWith(entry.getKey())) {
                account = entry.getValue();
            }
        }
        if (account == null) {
            send(exchange, 401, new JSONObject());
            return;
        }
        String user = token("xbl");
        userTokens.put(user, account);
        send(exchange, 200, xboxToken(user, account));
    }

    // xsts.auth.xboxlive.com: an XSTS token for a user token and a relying party
    private static void xsts(HttpExchange exchange) throws Exception {
        JSONObject body = json(read(exchange));
        requests.add(exchange.getRequestMethod() + " xsts.auth.xboxlive.com " + exchange.getRequestURI().getPath());
        JSONObject properties = body.optJSONObject("Properties");
        JSONArray users = properties == null ? null : properties.optJSONArray("UserTokens");
        String account = users == null ? null : userTokens.get(users.optString(0));
        if (account == null) {
            send(exchange, 401, new JSONObject().put("XErr", 2148916238L));
            return;
        }
        String xsts = token("xsts");
        xstsTokens.put(xsts, account + " " + body.optString("RelyingParty"));
        send(exchange, 200, xboxToken(xsts, account));
    }

    private static JSONObject xboxToken(String token, String account) throws Exception {
        long now = System.currentTimeMillis();
        return new JSONObject().put("IssueInstant", Instant.ofEpochMilli(now).toString())
                .put("NotAfter", Instant.ofEpochMilli(now + 16 * 3600_000L).toString()).put("Token", token)
                .put("DisplayClaims", new JSONObject().put("xui", new JSONArray().put(new JSONObject().put("uhs", "uhs-" + account.hashCode()))));
    }

    // xhome.gssv-play-prod.xboxlive.com: streaming login, console list and home sessions
    private static void xhome(HttpExchange exchange) throws Exception {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String text = read(exchange);
        requests.add(method + " " + XHOME + " " + path);
        if (path.equals("/v2/login/user")) {
            JSONObject body = json(text);
            String xsts = xstsTokens.get(body.optString("token"));
            if (xsts == null || !xsts.endsWith(" " + GSSV) || !"xhome".equals(body.optString("offeringId"))) {
                send(exchange, 401, new JSONObject().put("code", "Unauthorized"));
                return;
            }
            String gs = token("gs");
            gsTokens.put(gs, xsts.substring(0, xsts.indexOf(' ')));
            send(exchange, 200, new JSONObject().put("gsToken", gs).put("durationInSeconds", 14400).put("offeringSettings",
                    new JSONObject().put("regions", new JSONArray().put(new JSONObject().put("name", "WestEurope")
                            .put("baseUri", "https://" + XHOME + "/").put("isDefault", true)))));
            return;
        }
        String auth = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
        String account = auth.startsWith("Bearer ") ? gsTokens.get(auth.substring(7)) : null;
        if (account == null) {
            send(exchange, 401, new JSONObject().put("code", "Unauthorized"));
            return;
        }
        if (method.equals("GET") && path.equals("/v6/servers/home")) {
            JSONArray results = new JSONArray();
            synchronized (consoles) {
                consoles.values().forEach(results::put);
            }
            send(exchange, 200, new JSONObject().put("totalItems", results.length()).put("results", results)
                    .put("continuationToken", JSONObject.NULL));
            return;
        }
        XboxConsoleSessions.handle(exchange, method, path, text, consoles, transferTokens, account);
    }

    static String read(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    static JSONObject json(String text) {
        try {
            return new JSONObject(text.isEmpty() ? "{}" : text);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    static Map<String, String> form(String text) {
        Map<String, String> form = new HashMap<>();
        for (String part : text.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    static void send(HttpExchange exchange, int status, JSONObject body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}
