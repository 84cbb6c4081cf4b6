package app.core;

/** The account credentials kept on the device: account id and the access and refresh tokens. */
public final class Credentials {
    public final String accountId;
    public final String accessToken;
    public final String refreshToken;

    public Credentials(String accountId, String accessToken, String refreshToken) {
        this.accountId = accountId;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public String getAccountId() {
        return accountId;
    }
}
