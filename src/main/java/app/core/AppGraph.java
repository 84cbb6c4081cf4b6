package app.core;

import android.content.Context;

/**
 * The app's object graph as the main, pack and entries screens reach it: the repository of stored settings, the
 * account session, and the flows that announce new pack data (a version counter) and the pack download's phase.
 */
public final class AppGraph {
    public static final AppGraph instance = new AppGraph();
    /** Bumped whenever downloaded pack data changes; screens reload on each new value. */
    public static final MutableState versionFlow = new MutableState(0);
    /** The pack download's phase (DownloadPhase). */
    public static final MutableState downloadFlow = new MutableState(DownloadPhase.IDLE);
    private static volatile Repository repository;
    private static final Session session = new Session();

    private AppGraph() {
    }

    public static Repository repository() {
        Repository current = repository;
        if (current == null) {
            synchronized (AppGraph.class) {
                current = repository;
                if (current == null) {
                    Context context = AppServices.current;
                    current = new Repository(context);
                    repository = current;
                }
            }
        }
        return current;
    }

    public static Session session() {
        return session;
    }

    /** Signals that pack data changed. */
    public static void bumpVersion() {
        versionFlow.setValue(((Number) versionFlow.getValue()).intValue() + 1);
    }

    /** The account session: active while a sign-in token is held. */
    public static final class Session {
        public boolean isActive() {
            return repository().accountToken() != null;
        }
    }
}
