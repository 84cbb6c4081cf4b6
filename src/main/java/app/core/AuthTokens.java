package app.core;

/**
 * A signed-in session as MultiTypeDelegate keeps it in preferences: the access and refresh tokens, when the access
 * token expires (epoch millis, 0 when unknown) and the user id ("" when unknown).
 */
public final class AuthTokens {
    public final long expiresAt;
    public final String accessToken;
    public final String refreshToken;
    public final String userId;

    public AuthTokens(long expiresAt, String accessToken, String refreshToken, String userId) {
        this.expiresAt = expiresAt;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.userId = userId;
    }

    /** True once the access token's expiry (when known) has passed at nowMillis. */
    public boolean isExpired(long nowMillis) {
        return expiresAt > 0L && nowMillis >= expiresAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthTokens)) {
            return false;
        }
        AuthTokens o = (AuthTokens) other;
        return expiresAt == o.expiresAt && accessToken.equals(o.accessToken) && refreshToken.equals(o.refreshToken)
                && userId.equals(o.userId);
    }

    @Override
    public int hashCode() {
        return ((Long.hashCode(expiresAt) * 31 + accessToken.hashCode()) * 31 + refreshToken.hashCode()) * 31 + userId.hashCode();
    }

    @Override
    public String toString() {
        // Tokens are secrets: only whether they are there is shown.
        return "AuthTokens(expiresAt=" + expiresAt + ", userId=" + userId + ")";
    }
}
