package app.core;

/** What the screen-text (overlay) part of the live status shows: nothing, work in progress, lines. */
public enum PhaseKind {
    IDLE,
    WORKING,
    SHOWN
}
