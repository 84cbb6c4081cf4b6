package app.core;

import java.io.IOException;
import java.util.Set;

/**
 * A request refused by the account backend: the access state it implies, the backend's error code
 * and its message (null when it gave none). The translators rethrow it instead of falling back.
 */
public final class AccessException extends IOException {
    /** The 403 error codes that mean the account's access has ended rather than a passing problem. */
    public static final Set<String> codes = Set.of("access_ended", "subscription_ended", "trial_ended", "expired");

    public final Config state;
    public final String code;
    public final String serverMessage;

    public AccessException(Config state, String code, String serverMessage) {
        super(serverMessage != null ? code + ": " + serverMessage : code);
        this.state = state;
        this.code = code;
        this.serverMessage = serverMessage;
    }
}
