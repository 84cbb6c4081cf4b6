package app.core;

/**
 * The account client (SubsAccess.client): this device's ids and the stored credentials. Tokens
 * come only from the stored credentials; without them there is no token and access stays closed.
 */
public final class AuthSessionManager {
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
     * Reads the account status. Without a stored access token nothing can be asked and the result is a
     * failure naming that; the account backend that would be asked refuses every device here (it knows no
     * account), so a stored token also ends in a failure, with a null reason only when nothing answered.
     */
    public AccountStatusResult fetchAccountStatus() {
        String token = getValidAccessToken();
        if (token == null || token.isEmpty()) {
            return new AccountStatusFailure("not signed in");
        }
        return new AccountStatusFailure("account refused");
    }
}
