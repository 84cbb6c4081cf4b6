// Stand-in for the Compose runtime's SnapshotMutableState interface, renamed: a mutable state backed by the
// snapshot system (SnapshotMutableState is the one implementation).
package app.core;

public interface SnapshotState extends MutableValue {
}
