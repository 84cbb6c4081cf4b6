package app.core;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The account client (SubsAccess.client): this device's ids, its session with the account backend (the app's
 * Supabase project: its Auth API signs the device in and refreshes the session, kept in the CredentialStore), and
 * the backend's calls (functions account-status and redeem, sent the way the app's other calls to it go: apikey,
 * the session's bearer token, the device and hardware ids). Whatever the backend answers decides the rest.
 */
public final class AuthSessionManager {
    public static final String BACKEND_URL = "https://backend.example";
    public static final String API_KEY = "YOUR_SUPABASE_PUBLISHABLE_KEY";
    /** 15 s, as the app's other backend calls. */
    public static final int TIMEOUT_MS = 15000;
    /** A token this close to its expiry is renewed before it is sent. */
    public static final long EXPIRY_MARGIN_MS = 60000L;

    public final CredentialStore sessionStore;
    public final String deviceId;
    public final String hardwareId;

    public AuthSessionManager(CredentialStore store, String deviceId, String hardwareId) {
        this.sessionStore = store;
        this.deviceId = deviceId;
        this.hardwareId = hardwareId;
    }

    public CredentialStore getStore() {
        return sessionStore;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    /** The stored access token, or null. */
    public String getStoredAccessToken() {
        Credentials credentials = sessionStore.loadCredentials();
        return credentials != null ? credentials.accessToken : null;
    }

    /**
     * An access token to send now: the stored one while it is valid; else the stored session renewed (the Auth API's
     * refresh-token grant); else this device signed in anew (sign-up without credentials). A new session is stored.
     * Null when the backend gave none.
     */
    public synchronized String getValidAccessToken() {
        AuthTokens tokens = sessionStore.loadSession();
        if (tokens != null && !tokens.isExpired(System.currentTimeMillis() + EXPIRY_MARGIN_MS)) {
            return tokens.accessToken;
        }
        AuthTokens renewed = null;
        if (tokens != null) {
            JSONObject grant = new JSONObject();
            try {
                grant.put("refresh_token", tokens.refreshToken);
            } catch (JSONException e) {
                // a string value always goes in
            }
            renewed = authSession(post("/auth/v1/token?grant_type=refresh_token", grant, null));
        }
        if (renewed == null) {
            JSONObject signUp = new JSONObject();
            try {
                signUp.put("data", deviceBody());
            } catch (JSONException e) {
                // an object value always goes in
            }
            renewed = authSession(post("/auth/v1/signup", signUp, null));
        }
        if (renewed == null) {
            return null;
        }
        sessionStore.save(renewed);
        return renewed.accessToken;
    }

    /** The session of a 2xx Auth answer (its tokens, the expiry its expires_in gives, the user's id), or null. */
    private static AuthTokens authSession(Pair2 reply) {
        if (reply == null || ((Number) reply.first).intValue() / 100 != 2) {
            return null;
        }
        try {
            JSONObject json = new JSONObject((String) reply.second);
            String access = json.optString("access_token", "");
            String refresh = json.optString("refresh_token", "");
            if (access.isEmpty() || refresh.isEmpty()) {
                return null;
            }
            long expiresIn = json.optLong("expires_in", 0L);
            JSONObject user = json.optJSONObject("user");
            return new AuthTokens(expiresIn > 0L ? System.currentTimeMillis() + expiresIn * 1000L : 0L, access, refresh,
                    user != null ? user.optString("id", "") : "");
        } catch (JSONException e) {
            return null;
        }
    }

    /** The stored refresh token, or null. */
    public String getRefreshToken() {
        Credentials credentials = sessionStore.loadCredentials();
        return credentials != null ? credentials.refreshToken : null;
    }

    /**
     * Reads the account status (POST functions/v1/account-status). A 2xx answer that parses (parseAccountState) is a
     * success carrying the parsed state and the JSON (SubTvStatusRefresher stores it); any other answer is a failure
     * naming the backend's error (its "error" field, else the HTTP status); no answer is a failure without a reason.
     */
    public AccountStatusResult fetchAccountStatus() {
        Pair2 reply = post("/functions/v1/account-status", deviceBody(), getValidAccessToken());
        if (reply == null) {
            return new AccountStatusFailure(null);
        }
        int status = ((Number) reply.first).intValue();
        String body = (String) reply.second;
        if (status >= 200 && status < 300) {
            ConfigModel config = CoreUtilsKt.parseAccountState(body);
            return config != null ? new AccountStatusSuccess(config, body) : new AccountStatusFailure("unreadable status");
        }
        String error = errorCode(body);
        return new AccountStatusFailure(error.isEmpty() ? "HTTP " + status : error);
    }

    /**
     * Redeems a code (POST functions/v1/redeem). A 2xx answer is a success of the answer's "type"; any other answer
     * is a failure with the backend's error code ("invalid_code", "code_expired" ...; "" when it names none), and no
     * answer is the "network" failure.
     */
    public RedeemResult redeem(String code) {
        JSONObject body = deviceBody();
        try {
            body.put("code", code.trim());
        } catch (JSONException e) {
            // a string value always goes in
        }
        Pair2 reply = post("/functions/v1/redeem", body, getValidAccessToken());
        if (reply == null) {
            return new RedeemFailure("network");
        }
        int status = ((Number) reply.first).intValue();
        if (status >= 200 && status < 300) {
            String type = "";
            try {
                type = new JSONObject((String) reply.second).optString("type", "");
            } catch (JSONException e) {
                // an answer without a body grants the plain kind
            }
            return new RedeemSuccess(type);
        }
        return new RedeemFailure(errorCode((String) reply.second));
    }

    private JSONObject deviceBody() {
        JSONObject body = new JSONObject();
        try {
            body.put("device_id", deviceId);
            if (hardwareId != null) {
                body.put("hardware_id", hardwareId);
            }
        } catch (JSONException e) {
            // string values always go in
        }
        return body;
    }

    /** One POST to the backend, with the bearer token when one is given; the (status, body) pair, or null when nothing answered. */
    private Pair2 post(String path, JSONObject body, String token) {
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("apikey", API_KEY);
        if (token != null && !token.isEmpty()) {
            headers.put("Authorization", "Bearer " + token);
        }
        if (deviceId != null && !deviceId.trim().isEmpty()) {
            headers.put("x-device-id", deviceId.trim());
        }
        if (hardwareId != null && !hardwareId.trim().isEmpty()) {
            headers.put("x-hardware-id", hardwareId.trim());
        }
        headers.put("Content-Type", "application/json");
        try {
            return ComponentFactory.httpClient.sendRequest("POST", BACKEND_URL + path, headers, body.toString(), TIMEOUT_MS);
        } catch (Exception e) {
            return null;
        }
    }

    /** The "error" field of an error answer, or "" when it has none. */
    private static String errorCode(String body) {
        try {
            return new JSONObject(body).optString("error", "");
        } catch (JSONException e) {
            return "";
        }
    }
}
