// Stand-in for Compose runtime's StateRecord, renamed: one recorded value of a state object. The stand-in keeps
// no records (state writes land at once), so the snapshots only need the type.
package app.core;

public abstract class RecordedState {
}
