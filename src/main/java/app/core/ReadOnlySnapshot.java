/*
 * Snapshot that allows reads only: it reports its read observer, no write observer and always
 * counts as valid, and any write throws IllegalStateException. Its lifetime is reference-counted
 * from one; acquire and release adjust the count, and dispose runs when it reaches zero. Nested
 * snapshots share its id and parent and merge their read observer with this one.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshot extends BaseSnapshot {
    public Function1 readObserver;
    public int refCount;
    /** The thread that took this snapshot; only there may a caller reuse it with its read observer cleared. */
    public final long threadId = Thread.currentThread().getId();

    public ReadOnlySnapshot(int id, BitmaskEmitter parent, Function1 function1) {
        super(id, parent);
        this.readObserver = function1;
        this.refCount = 1;
    }

    @Override
    public final Function1 getReadObserver() {
        return readObserver;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final void acquire() {
        this.refCount++;
    }

    @Override
    public final void release() {
        int i = this.refCount - 1;
        this.refCount = i;
        if (i == 0) {
            dispose();
        }
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void apply() {
        // Ends early once disposed. Otherwise it drops this snapshot's reference first. Under
        // SnapshotKt.lock it then releases the pinning held for index and sets index to -1, so the
        // same pin is never released twice.
        int i;
        if (disposed) {
            return;
        }
        release();
        disposed = true;
        Object obj = SnapshotKt.lock;
        synchronized (obj) {
            i = this.index;
            if (i >= 0) {
                SnapshotKt.releasePinningLocked(i);
                this.index = -1;
            }
        }
    }

    @Override
    public final void writeValue(TrackedState trackedState) {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final BaseSnapshot takeNestedSnapshot(Function1 function1) {
        SnapshotKt.validateOpen(this);
        return new NestedReadOnlySnapshot(this.id, this.parent, SnapshotKt.mergedReadObserver(function1, this.readObserver, true), this);
    }
}
