// Stand-in for Compose runtime's MutableSnapshot (GlobalSnapshot is its root), renamed: a snapshot that may write
// state. The stand-in's writes land at once, so applying has nothing to merge.
package app.core;

import kotlin.jvm.functions.Function1;

public class GlobalSnapshot extends BaseSnapshot {
    public Function1 readObserver;
    public Function1 writeObserver;

    public GlobalSnapshot(int id, BitmaskEmitter invalid, Function1 readObserver, Function1 writeObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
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
        return false;
    }

    @Override
    public void writeValue(TrackedState trackedState) {
        Function1 observer = writeObserver;
        if (observer != null) {
            observer.invoke(trackedState);
        }
    }

    @Override
    public void apply() {
        // Writes have already landed.
    }

    @Override
    public BaseSnapshot takeNestedSnapshot(Function1 observer) {
        SnapshotKt.validateOpen(this);
        return new TransparentSnapshot(this, observer, null, true, false);
    }
}
