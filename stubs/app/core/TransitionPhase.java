// Stand-in for Compose animation's EnterExitState, renamed: before entering, visible, after exiting.
package app.core;

public enum TransitionPhase {
    PreEnter,
    Visible,
    PostExit
}
