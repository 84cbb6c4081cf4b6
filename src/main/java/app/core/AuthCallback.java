package app.core;

import java.util.Objects;

/**
 * The Samsung account sign-in result that the browser posts to LoginCallbackServer: access token,
 * user id and the account's e-mail name (blank when the page gave none). CertificateRequester sends
 * the token and id with each certificate request.
 */
public final class AuthCallback {
    public final String accessToken;
    public final String userId;
    public final String name;

    public AuthCallback(String accessToken, String userId, String name) {
        this.accessToken = accessToken;
        this.userId = userId;
        this.name = name == null ? "" : name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthCallback)) {
            return false;
        }
        AuthCallback that = (AuthCallback) other;
        return Objects.equals(accessToken, that.accessToken) && Objects.equals(userId, that.userId)
                && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accessToken, userId, name);
    }

    @Override
    public String toString() {
        // The token is not printed: this value goes into logs.
        return "AuthCallback(userId=" + userId + ", name=" + name + ")";
    }
}
