// Stand-in for Compose runtime's NestedReadonlySnapshot, renamed: a read-only snapshot taken inside another one,
// sharing its id and invalid set, seeing both read observers.
package app.core;

import kotlin.jvm.functions.Function1;

/**
 * A read-only snapshot: writes are rejected, and reads are reported to a merged observer.
 */
public final class NestedReadOnlySnapshot extends BaseSnapshot {
    public final Function1 readObserver;
    public final BaseSnapshot parentSnapshot;

    /**
     * The id and the invalid set go to BaseSnapshot; takeNestedSnapshot later passes the base's
     * parent field on as the invalid set.
     */
    public NestedReadOnlySnapshot(int id, BitmaskEmitter invalid, Function1 readObserver, BaseSnapshot parentSnapshot) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.parentSnapshot = parentSnapshot;
    }

    @Override
    public Function1 getReadObserver() {
        return readObserver;
    }

    @Override
    public Function1 getWriteObserver() {
        return null;
    }

    @Override
    public void writeValue(TrackedState trackedState) {
        // Every write throws, and getWriteObserver returns null, so no write is ever reported.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public void apply() {
        // apply only marks the snapshot disposed, since a read-only snapshot has no changes to
        // commit.
        disposed = true;
    }

    @Override
    public BaseSnapshot takeNestedSnapshot(Function1 observer) {
        SnapshotKt.validateOpen(this);
        // The child keeps this snapshot's id, its invalid set and the same parentSnapshot, not
        // this snapshot. It merges the new observer with this one's read observer, so reads reach
        // both.
        return new NestedReadOnlySnapshot(id, parent, SnapshotKt.mergedReadObserver(observer, readObserver, true), parentSnapshot);
    }
}
