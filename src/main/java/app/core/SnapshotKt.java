// Stand-in for Compose runtime's snapshot globals (SnapshotKt), renamed in part: the lock, the thread's current
// snapshot, the pinned ids, the open ids and the observer helpers. In the stand-in a state write lands at once, so
// the snapshots here only carry ids and read/write observers.
package app.core;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SnapshotKt {
    /** Guards the pinning table and the open ids. */
    public static final Object lock = new Object();
    /** The snapshot current on this thread (null: none, state is read and written directly). */
    public static final ThreadLocal<Snapshot> threadSnapshot = new ThreadLocal<>();
    /** The ids pinned by live snapshots (Compose's SnapshotDoubleIndexHeap). */
    public static final PinningTable pinningTable = new PinningTable();
    /** The ids of the snapshots not yet disposed. */
    public static BitmaskEmitter openSnapshots = BitmaskEmitter.EMPTY;
    /** The id the next snapshot takes (Compose's nextSnapshotId; the global snapshot holds 1); advanced under lock. */
    public static int nextSnapshotId = 2;

    private SnapshotKt() {
    }

    /** Pinned snapshot ids by handle; the lowest pinned id bounds which old values must be kept. */
    public static final class PinningTable {
        private final Map<Integer, Integer> ids = new HashMap<>();
        private int nextHandle;

        /** Pins id; the handle releases it. */
        public int add(int id) {
            int handle = nextHandle++;
            ids.put(handle, id);
            return handle;
        }

        public void remove(int handle) {
            ids.remove(handle);
        }

        /** The lowest pinned id, or defaultId when none is pinned. */
        public int lowestOrDefault(int defaultId) {
            int lowest = defaultId;
            boolean any = false;
            for (int id : ids.values()) {
                if (!any || id < lowest) {
                    lowest = id;
                    any = true;
                }
            }
            return lowest;
        }
    }

    /** Releases the pin a snapshot took in its constructor (the caller holds lock or takes it here). */
    public static void releasePinningLocked(int handle) {
        synchronized (lock) {
            pinningTable.remove(handle);
        }
    }

    /** A disposed snapshot can't be used to take another one. */
    public static void validateOpen(Snapshot snapshot) {
        if (snapshot.disposed) {
            throw new IllegalStateException("Cannot use a disposed snapshot");
        }
    }

    /** Calls both observers (the given one first); null where both are null, one of them where the other is. */
    public static Function1 mergedReadObserver(Function1 readObserver, Function1 parentObserver, boolean mergeParent) {
        if (!mergeParent) {
            parentObserver = null;
        }
        if (readObserver == null || parentObserver == null || readObserver == parentObserver) {
            return readObserver != null ? readObserver : parentObserver;
        }
        final Function1 first = readObserver;
        final Function1 second = parentObserver;
        return state -> {
            first.invoke(state);
            second.invoke(state);
            return Unit.INSTANCE;
        };
    }

    public static Function1 mergedWriteObserver(Function1 writeObserver, Function1 parentObserver) {
        return mergedReadObserver(writeObserver, parentObserver, true);
    }

    /**
     * A transparent snapshot over previous that sees readObserver instead of previous's (Compose's
     * createTransparentSnapshotWithNoParentReadObserver). The caller makes it current and disposes it.
     */
    public static Snapshot takeNestedSnapshot(Snapshot previous, Function1 readObserver, boolean ownsPrevious) {
        return new TransparentSnapshot(previous, readObserver, null, false, ownsPrevious);
    }
}
