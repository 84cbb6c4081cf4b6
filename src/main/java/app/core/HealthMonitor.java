package app.core;

import java.util.ArrayList;

/**
 * The Xbox account state the app keeps for its whole run (AppState.health): the current console
 * session, the consoles seen, a pending step and the chosen host, guarded by lock. Signed in means
 * an Xbox user token is stored in the settings' secret store.
 */
public final class HealthMonitor {
    public final Object lock = new Object();
    public Object current;
    public final ArrayList history = new ArrayList();
    public Object pending;
    public Object host;
    public final MutableState state = Flows.stateOf(null);

    /** True once an Xbox user token is stored. */
    public boolean isLoggedIn() {
        SettingsStore settings = AppState.getSettings();
        Object backing = settings.backing;
        if (!(backing instanceof SecretStore)) {
            return false;
        }
        String token = ((SecretStore) backing).getSecret("xboxUserToken");
        return token != null && !token.isEmpty();
    }

    /** Ready for the console choice: signed in to Xbox. */
    public boolean isReady() {
        return isLoggedIn();
    }
}
