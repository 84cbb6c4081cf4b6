package app.core;

/**
 * The state of an Xbox sign-in that XboxAuthClient keeps beside its tokens (XboxAuthClient.sessionState).
 * Nothing in the app reads members of it; it marks when the state was taken and for which user hash.
 */
public final class AuthSessionState {
    public final String userHash;
    public final long createdAtMs;

    public AuthSessionState(String userHash, long createdAtMs) {
        this.userHash = userHash;
        this.createdAtMs = createdAtMs;
    }
}
