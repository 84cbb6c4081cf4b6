// Stand-in for the part of Compose runtime's Snapshot that its kinds share, renamed: reference counting, state
// writes and nesting hooks. The stand-in's state writes land at once, so there is nothing to begin, commit or
// restore: those steps do nothing.
package app.core;

import kotlin.jvm.functions.Function1;

public abstract class BaseSnapshot extends Snapshot {
    public BaseSnapshot(int id, BitmaskEmitter invalid) {
        super(id, invalid);
    }

    @Override
    public void begin() {
    }

    @Override
    public void commit() {
    }

    @Override
    public void end() {
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }

    @Override
    public void restoreState(RecordedState recordedState) {
    }

    /** Whether the snapshot may still be used. */
    public boolean isValid() {
        return !disposed;
    }

    /** Another holder keeps the snapshot alive (read-only snapshots count their holders). */
    public void acquire() {
    }

    /** A holder lets go. */
    public void release() {
    }

    /** Called when a nested snapshot leaves this one. */
    public void onDetach() {
    }

    /** A state object is written in this snapshot. */
    public void writeValue(TrackedState trackedState) {
    }

    @Override
    public abstract BaseSnapshot takeNestedSnapshot(Function1 readObserver);
}
