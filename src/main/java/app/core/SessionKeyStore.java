package app.core;

import com.taldelor.mobile.service.TranslationService;

/**
 * The keys of the running translation session's local server. viewKey is the key "k" that the
 * second-screen page (/view) and its event stream must carry: the token of the active event
 * server, empty while no server runs.
 */
public final class SessionKeyStore {
    private final EventStreamServer server;

    private SessionKeyStore(EventStreamServer server) {
        this.server = server;
    }

    /** The keys of the server that is running now. */
    public static SessionKeyStore current() {
        return new SessionKeyStore(TranslationService.activeServer);
    }

    public String viewKey() {
        EventStreamServer s = server;
        String token = s != null ? s.token : null;
        return token != null ? token : "";
    }
}
