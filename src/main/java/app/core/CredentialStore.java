package app.core;

import android.content.SharedPreferences;

/** Keeps the account credentials in the "subtv_account" preferences. */
public final class CredentialStore {
    public final SharedPreferences prefs;

    public CredentialStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The stored credentials, or null when no account id is stored. */
    public synchronized Credentials loadCredentials() {
        String accountId = prefs.getString("account_id", null);
        if (accountId == null) {
            return null;
        }
        return new Credentials(accountId, prefs.getString("access_token", null), prefs.getString("refresh_token", null));
    }

    public Credentials load() {
        return loadCredentials();
    }

    public synchronized void save(Credentials credentials) {
        prefs.edit()
                .putString("account_id", credentials.accountId)
                .putString("access_token", credentials.accessToken)
                .putString("refresh_token", credentials.refreshToken)
                .commit();
    }

    public synchronized void clear() {
        prefs.edit().remove("account_id").remove("access_token").remove("refresh_token").commit();
    }
}
