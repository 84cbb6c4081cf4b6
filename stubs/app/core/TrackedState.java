// Stand-in for Compose runtime's StateObject, renamed: an object whose value the snapshots track. The stand-in's
// state classes keep their values themselves, so the snapshots only need the type.
package app.core;

public interface TrackedState {
}
