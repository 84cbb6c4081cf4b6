package app.core;

import android.os.Handler;
import android.os.Looper;

/**
 * The translation's live status, shared by the service, the second screen and the UI: one state
 * flow of LiveStatus snapshots, starting idle (nothing running, no TV). Callers update it by copy
 * and compareAndSet. The other field names are the same flow under the names its callers use.
 */
public final class AppStateHolder {
    /** Idle: every field at its default (all default bits set). */
    public static final LiveStatus INITIAL = new LiveStatus(false, false, "", 0L, "", -1);

    public static final MutableState status = Flows.stateOf(INITIAL);
    public static final MutableState liveState = status;
    public static final MutableState statusFlow = status;
    public static final MutableState state = status;
    public static final MutableState mutableState = status;
    public static final MutableState mutableStatus = status;
    public static final MutableState current = status;
    public static final MutableState instance = status;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AppStateHolder() {
    }

    /** The current snapshot. */
    public static LiveStatus get() {
        return (LiveStatus) status.getValue();
    }

    /** Runs task on the main thread (for UI work such as a toast from the service's threads). */
    public static void post(Runnable task) {
        mainHandler.post(task);
    }

    /**
     * Publishes a pairing event into the live status: the code on offer (PairingStateEvent) or
     * the one left after an answer (PairingResultEvent) becomes LiveStatus.pairing.
     */
    public static void publish(Object event) {
        PairingInfo pairing;
        if (event instanceof PairingStateEvent) {
            pairing = ((PairingStateEvent) event).pairing;
        } else if (event instanceof PairingResultEvent) {
            pairing = ((PairingResultEvent) event).pairing;
        } else {
            throw new IllegalArgumentException("unknown event " + event);
        }
        while (true) {
            Object current = status.getValue();
            LiveStatus next = LiveStatus.copy((LiveStatus) current, pairing, false, null, false, null, false, 0, null, null, null, null, null, null, null, null, null, 0L, null, false, 0, 0, null, false, null, null, null, false, 0, 0, ~1, 1);
            if (status.compareAndSet(current, next)) {
                return;
            }
        }
    }

    /** Replaces the snapshot with update(snapshot), retrying until no concurrent change came between. */
    public static void mutate(kotlin.jvm.functions.Function1 update) {
        while (true) {
            Object current = status.getValue();
            if (status.compareAndSet(current, update.invoke(current))) {
                return;
            }
        }
    }
}
