package app.core;

/** A state an activity of the app reports (IdleState2 is its idle state: nothing running). */
public interface ActivityState {
}
