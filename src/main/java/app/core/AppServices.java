package app.core;

import android.app.Application;

/**
 * Process-wide start of the app's services. TaldeLorApp calls initialize once the startup marker
 * is written; in safe mode it does not, and the safe-mode screen's restart (ActivityAction kind 0)
 * calls it when current is still null.
 */
public final class AppServices {
    public static final AppServices INSTANCE = new AppServices();

    /** The application the services were started for, or null before initialize. */
    public static volatile Application current;

    private AppServices() {
    }

    /** Runs AppState.init at most once per process; a second call is ignored. */
    public static void initialize(Application application) {
        synchronized (INSTANCE) {
            if (current != null) {
                return;
            }
            AppState.INSTANCE.init(application);
            current = application;
        }
    }

    /** Whether initialize has run in this process. */
    public static boolean isInitialized() {
        return current != null;
    }
}
