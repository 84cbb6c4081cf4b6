package app.core;

import kotlin.jvm.functions.Function1;

/**
 * A change of the live status made from another store (AppStateHolder.mutate). Kind 1 copies the
 * area-profile state of the stream-session store into the status after the store changed: the
 * game whose profile is in use, the game a profile is offered for, the manual target and whether
 * a saved profile differs from the one in use; the profiles version counts the changes.
 */
public final class SessionStateUpdate implements Function1 {
    public final Object source;
    public final int kind;

    public SessionStateUpdate(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        LiveStatus status = (LiveStatus) value;
        if (kind != 1) {
            return status;
        }
        StreamSession store = (StreamSession) source;
        String game;
        String offered;
        String target;
        boolean saved;
        synchronized (store) {
            boolean active = store.session != null;
            game = active ? store.getStreamUrl() : null;
            offered = active ? store.streamUrl : null;
            target = active ? store.manualUrl : null;
            saved = active && store.isUrlChanged();
        }
        // Every bit set but those of fields 27 to 30 (areaProfileGame .. areaProfileTargetSaved) and
        // profilesVersion (mask2 bit 0): those take the values given here.
        return LiveStatus.copy(status, null, false, null, false, null, false, 0, null, null, null, null, null, null, null, null, null,
                0L, null, false, 0, 0, null, false, game, offered, target, saved, 0, status.profilesVersion + 1,
                ~(134217728 | 268435456 | 536870912 | 1073741824), 0);
    }
}
