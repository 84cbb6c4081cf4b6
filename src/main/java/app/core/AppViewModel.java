package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The setup flow's view model (packs and onboarding screens): the pack-list sync status and the packs the user
 * picked, and the steps the screens' buttons run.
 */
public class AppViewModel {
    public final SnapshotMutableState syncStatus = new SnapshotMutableState(SyncStatus.IDLE);
    public final SnapshotMutableState finished = new SnapshotMutableState(Boolean.FALSE);

    /** Asks for a fresh pack list: the status goes to UPDATING until the list arrives (markSynced). */
    public void refreshPacks() {
        syncStatus.setValue(SyncStatus.UPDATING);
    }

    public void markSynced(SyncStatus status) {
        syncStatus.setValue(status);
    }

    /** Adds the game's packs to the picked set in selection, or removes them when all are there. */
    public void togglePacks(GameEntry game, MutableValue selection) {
        Set picked = new LinkedHashSet((Set) selection.getValue());
        if (picked.containsAll(game.requiredPackIds)) {
            picked.removeAll(game.requiredPackIds);
        } else {
            picked.addAll(game.requiredPackIds);
        }
        selection.setValue(picked);
    }

    /** Ends the setup flow. */
    public void finishSetup() {
        finished.setValue(Boolean.TRUE);
    }
}
