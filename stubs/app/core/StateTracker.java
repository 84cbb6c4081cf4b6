// Stand-in for the lifecycle part of AndroidX NavBackStackEntry, renamed: an entry's state follows its
// host's lifecycle state (state), capped by the most the entry may reach (maxState); sync applies it.
package app.core;

public abstract class StateTracker {
    /** The host's lifecycle state, as last told by the host's observer. */
    public LifecycleState state = LifecycleState.INITIALIZED;
    /** The highest state this entry may reach (lower while it is not on top). */
    public LifecycleState maxState = LifecycleState.RESUMED;
    /** The entry's own current state. */
    public LifecycleState current = LifecycleState.INITIALIZED;

    /** Moves the entry to the lower of the host's state and its own maximum. */
    public void sync() {
        this.current = this.state.compareTo(this.maxState) < 0 ? this.state : this.maxState;
    }
}
