// Stand-in for the Compose runtime's State returned by collectAsState, renamed; SnapshotMutableState is one.
package app.core;

public interface CollectedState extends MutableValue {
}
