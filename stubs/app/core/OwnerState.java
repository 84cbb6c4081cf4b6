// Stand-in for the Compose runtime's SaveableStateHolderImpl, renamed: the saved values of each keyed child
// (sessions: key -> that child's saved map) and the parent saveable-state registry (valueStore).
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OwnerState {
    /** Saves the holder as its sessions map and restores it from one. */
    public static final SaveableHelpers.Saver SAVER = new SaveableHelpers.Saver(
            (scope, owner) -> ((OwnerState) owner).sessions,
            map -> new OwnerState(new LinkedHashMap((Map) map)));

    public final Map sessions;
    /** The parent registry (a ValueStore), or null. */
    public Object valueStore;

    public OwnerState(Map sessions) {
        this.sessions = sessions;
    }
}
