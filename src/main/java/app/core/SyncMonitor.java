/*
 * Keeps the sync phase in one shared observable state that starts at IDLE; update replaces it.
 */
package app.core;

/** Announces the translation-pack sync's phase. */
public final class SyncMonitor {
    public static final MutableState statusFlow = new MutableState(SyncPhase.IDLE);

    private SyncMonitor() {
    }

    public static void update(SyncPhase phase) {
        statusFlow.setValue(phase);
    }
}
