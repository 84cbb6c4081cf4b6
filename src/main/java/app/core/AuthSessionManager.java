package app.core;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The account client (SubsAccess.client): this device's ids and the stored credentials, and the account backend's
 * calls (the app's Supabase project, functions account-status and redeem, sent the way the app's other calls to it
 * go: apikey, the bearer token when one is stored, the device and hardware ids). Tokens come only from the stored
 * credentials; without them access stays closed, and whatever the backend answers decides the rest.
 */
public final class AuthSessionManager {
    public static final String BACKEND_URL = "https://backend.example";
    public static final String API_KEY = "YOUR_SUPABASE_PUBLISHABLE_KEY";
    /** 15 s, as the app's other backend calls. */
    public static final int TIMEOUT_MS = 15000;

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

    /** An access token to send now: the stored one (no refresh is possible without one). */
    public String getValidAccessToken() {
        return getStoredAccessToken();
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
        Pair2 reply = post("/functions/v1/account-status", deviceBody());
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
        Pair2 reply = post("/functions/v1/redeem", body);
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

    /** One POST to the backend; the (status, body) pair, or null when nothing answered. */
    private Pair2 post(String path, JSONObject body) {
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("apikey", API_KEY);
        String token = getValidAccessToken();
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
