package app.core;

import org.json.JSONObject;

/** A Microsoft account OAuth token response (access_token, refresh_token, expires_on), kept as its JSON. */
public final class MicrosoftToken {
    public final JSONObject json;

    public MicrosoftToken(JSONObject json) {
        this.json = json;
    }

    /** The whole token response, as the token callback stores it. */
    public JSONObject getToken() {
        return json;
    }

    public String getAccessToken() {
        return json.optString("access_token");
    }

    public String getRefreshToken() {
        return json.optString("refresh_token");
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
