package app.core;

public abstract class Snapshot {
    public boolean disposed;
    public SnapshotIdSet parent;
    public int id;
    public int index;

    public Snapshot(int i, SnapshotIdSet oVar) {
        this.parent = oVar;
        this.id = i;
        int i2;
        // Id 0 takes no read-observer slot. Index -1 makes releaseIndex a no-op.
        if (i != 0) {
            // Pins the lowest id of the parent set, or this snapshot's own id when the set is empty.
            SnapshotIdSet set = getParent();
            LineIndex current = SnapshotGlobals.currentSnapshot;
            int[] extraIds = set.extraIds;
            // When extraIds exists, its first element is taken ahead of the bit words.
            if (extraIds != null) {
                i = extraIds[0];
            } else {
                long lowBits = set.lowBits;
                int offset = set.offset;
                if (lowBits != 0L) {
                    i = Long.numberOfTrailingZeros(lowBits) + offset;
                } else {
                    long highBits = set.highBits;
                    if (highBits != 0L) {
                        // highBits covers the ids from offset+64 to offset+127.
                        offset += 64;
                        i = Long.numberOfTrailingZeros(highBits) + offset;
                    }
                }
            }
            Object obj = SnapshotGlobals.lockObject;
            // Slots are added and released only under lockObject.
            synchronized (obj) {
                i2 = SnapshotGlobals.readObserverIds.add(i);
            }
        } else {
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

    public SnapshotIdSet getParent() {
        return this.parent;
    }

    public abstract Fn1 getReadObserver();

    public abstract boolean isReadOnly();

    /**
     * Returns the previous current snapshot so the caller can put it back with setCurrent.
     */
    public final Snapshot makeCurrent() {
        LineIndex element = SnapshotGlobals.currentSnapshot;
        Snapshot snapshot = (Snapshot) element.get();
        element.set(this);
        return snapshot;
    }

    public abstract void restoreState(RecordedState recordedState);

    public void setId(int i) {
        this.id = i;
    }

    public void setParent(SnapshotIdSet snapshotIdSet) {
        this.parent = snapshotIdSet;
    }

    public abstract Snapshot takeNestedSnapshot(Fn1 fn1);

    public int getWriteCount() {
        return 0;
    }

    /**
     * The base class counts no writes. Setting the count throws unless a subclass overrides it.
     */
    public void setWriteCount(int i) {
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

    public static void setCurrent(Snapshot snapshot) {
        SnapshotGlobals.currentSnapshot.set(snapshot);
    }

    /**
     * Removing the id from the open set and releasing the slot happen in one locked step.
     */
    public final void dispose() {
        Object obj = SnapshotGlobals.lockObject;
        synchronized (obj) {
            update_invalid();
            releaseIndex();
        }
    }

    public abstract Fn1 getWriteObserver();

    public void releaseIndex() {
        int i = this.index;
        // Resetting to -1 makes a second release do nothing.
        if (i >= 0) {
            SnapshotGlobals.updateReadObservers(i);
            this.index = -1;
        }
    }

    public void update_invalid() {
        SnapshotGlobals.openIds = SnapshotGlobals.openIds.clear(getId());
    }
}
