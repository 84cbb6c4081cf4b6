package app.core;

import android.content.SharedPreferences;

/**
 * The account session in the "subtv_account" preferences, kept by MultiTypeDelegate's session store (kind 2: access
 * and refresh tokens, expiry, user id). The account id is the session's user id.
 */
public final class CredentialStore {
    public final MultiTypeDelegate session;

    public CredentialStore(SharedPreferences prefs) {
        this.session = new MultiTypeDelegate(prefs);
    }

    /** The stored credentials, or null when no session is stored. */
    public synchronized Credentials loadCredentials() {
        AuthTokens tokens = loadSession();
        return tokens != null ? new Credentials(tokens.userId, tokens.accessToken, tokens.refreshToken) : null;
    }

    public Credentials load() {
        return loadCredentials();
    }

    public synchronized AuthTokens loadSession() {
        return session.readSession();
    }

    public synchronized void save(AuthTokens tokens) {
        session.writeSession(tokens);
    }
}
