/*
 * Abstract base for snapshots that tracks an id, a parent id set and a slot in a global pinning
 * table. Construction with a non-zero id pins an id under SnapshotKt.lock. dispose later removes
 * the id from SnapshotKt.openSnapshots and releases the pin under the same lock. makeCurrent and
 * restoreCurrent swap the per-thread current snapshot.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public abstract class Snapshot {
    public boolean disposed;
    public BitmaskEmitter parent;
    public int id;
    /**
     * Handle into the pinning table, or -1 when nothing is pinned.
     */
    public int index;

    public Snapshot(int i, BitmaskEmitter oVar) {
        this.parent = oVar;
        this.id = i;
        int i2;
        if (i != 0) {
            // Pins the lowest id of the parent set, or this snapshot's own id when the set is empty.
            BitmaskEmitter set = getParent();
            ThreadLocal current = SnapshotKt.threadSnapshot;
            int[] extraIds = set.extraIds;
            if (extraIds != null) {
                // When extra ids are present, their first element is the id that gets pinned.
                i = extraIds[0];
            } else {
                long lowBits = set.lowBits;
                int offset = set.offset;
                if (lowBits != 0L) {
                    // The lowest set bit gives the id, e.g. lowBits 0b1000 with offset 100 yields
                    // 103. highBits covers ids offset+64 to offset+127.
                    i = Long.numberOfTrailingZeros(lowBits) + offset;
                } else {
                    long highBits = set.highBits;
                    if (highBits != 0L) {
                        offset += 64;
                        i = Long.numberOfTrailingZeros(highBits) + offset;
                    }
                }
            }
            Object obj = SnapshotKt.lock;
            synchronized (obj) {
                i2 = SnapshotKt.pinningTable.add(i);
            }
        } else {
            // Id 0 pins nothing.
            i2 = -1;
        }
        this.index = i2;
    }

    public abstract void apply();

    public abstract void begin();

    public abstract void commit();

    public abstract void end();

    public int getId() {
        return this.id;
    }

    public BitmaskEmitter getParent() {
        return this.parent;
    }

    public abstract Function1 getReadObserver();

    public abstract boolean isReadOnly();

    /**
     * Returns the previous thread-local snapshot, possibly null, so the caller can pass it to
     * restoreCurrent afterwards.
     */
    public final Snapshot makeCurrent() {
        ThreadLocal element = SnapshotKt.threadSnapshot;
        Snapshot snapshot = (Snapshot) element.get();
        element.set(this);
        return snapshot;
    }

    public abstract void restoreState(RecordedState recordedState);

    public void setId(int i) {
        this.id = i;
    }

    public void setParent(BitmaskEmitter snapshotIdSet) {
        this.parent = snapshotIdSet;
    }

    public abstract Snapshot takeNestedSnapshot(Function1 fn1);

    /**
     * Defaults to zero; setWriteCount throws unless a subclass overrides it.
     */
    public int getWriteCount() {
        return 0;
    }

    public void setWriteCount(int i) {
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

    public static void setCurrent(Snapshot snapshot) {
        SnapshotKt.threadSnapshot.set(snapshot);
    }

    /** Puts back the snapshot that makeCurrent returned (null leaves no snapshot current on this thread). */
    public static void restoreCurrent(Snapshot snapshot) {
        setCurrent(snapshot);
    }

    public final void dispose() {
        Object obj = SnapshotKt.lock;
        synchronized (obj) {
            update_invalid();
            releaseIndex();
        }
    }

    public abstract Function1 getWriteObserver();

    public void releaseIndex() {
        int i = this.index;
        // Resetting to -1 makes a second release do nothing, so disposing twice does not release
        // the slot again.
        if (i >= 0) {
            SnapshotKt.releasePinningLocked(i);
            this.index = -1;
        }
    }

    public void update_invalid() {
        // clear returns a new set, which replaces the global one. The caller holds
        // SnapshotKt.lock, as dispose does.
        SnapshotKt.openSnapshots = SnapshotKt.openSnapshots.clear(getId());
    }
}
