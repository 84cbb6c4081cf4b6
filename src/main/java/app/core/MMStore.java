package app.core;

import android.content.Context;

import java.io.File;

/**
 * Holder of the synced pack data: the sync client over files/packs-remote (set once by
 * AppState.init), the listener told when the data changes, and whether stored data is ready.
 */
public final class MMStore {
    public static volatile SupabaseCacheSync locator;
    public static volatile Clock listener;
    public static final MutableState state = Flows.stateOf(LocatorState.NONE);

    private MMStore() {
    }

    /** The directory the synced pack files live in. */
    public static File directory(Context context) {
        return new File(context.getFilesDir(), "packs-remote");
    }
}
