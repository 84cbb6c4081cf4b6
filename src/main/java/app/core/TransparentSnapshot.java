// Stand-in for Compose runtime's TransparentObserverMutableSnapshot, renamed: a snapshot that adds read and write
// observers over the previous snapshot (or over none) without an id of its own. Its owner thread may reuse it,
// swapping the observers in place.
package app.core;

import kotlin.jvm.functions.Function1;

public final class TransparentSnapshot extends BaseSnapshot {
    public final Snapshot previous;
    public Function1 readObserver;
    public Function1 writeObserver;
    public final boolean ownsPrevious;
    /** The thread that took this snapshot. */
    public final long threadId = Thread.currentThread().getId();

    public TransparentSnapshot(Snapshot previous, Function1 readObserver, Function1 writeObserver, boolean mergeParentObservers, boolean ownsPrevious) {
        super(0, BitmaskEmitter.EMPTY);
        this.previous = previous;
        this.readObserver = SnapshotKt.mergedReadObserver(readObserver, previous != null ? previous.getReadObserver() : null, mergeParentObservers);
        this.writeObserver = SnapshotKt.mergedReadObserver(writeObserver, previous != null ? previous.getWriteObserver() : null, mergeParentObservers);
        this.ownsPrevious = ownsPrevious;
    }

    @Override
    public Function1 getReadObserver() {
        return readObserver;
    }

    @Override
    public Function1 getWriteObserver() {
        return writeObserver;
    }

    @Override
    public boolean isReadOnly() {
        return previous != null && previous.isReadOnly();
    }

    @Override
    public void writeValue(TrackedState trackedState) {
        if (isReadOnly()) {
            throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
        }
        Function1 observer = writeObserver;
        if (observer != null) {
            observer.invoke(trackedState);
        }
    }

    @Override
    public void apply() {
        // Applying a transparent snapshot applies the one it observes.
        if (previous != null) {
            previous.apply();
        }
    }

    @Override
    public BaseSnapshot takeNestedSnapshot(Function1 observer) {
        return new TransparentSnapshot(previous, SnapshotKt.mergedReadObserver(observer, readObserver, true), writeObserver, false, false);
    }
}
