package app.core;

/** An Xbox Live user or XSTS token: the token, the user hash (uhs) and its expiry in epoch milliseconds. */
public final class XboxUserToken {
    public final String token;
    public final String userHash;
    public final long expiresAtMs;

    public XboxUserToken(String token, String userHash, long expiresAtMs) {
        this.token = token;
        this.userHash = userHash;
        this.expiresAtMs = expiresAtMs;
    }

    public String getToken() {
        return token;
    }

    public String getUserHash() {
        return userHash;
    }

    public long getExpiresAtMs() {
        return expiresAtMs;
    }
}
