package app.core;

/** What InputChangeDetector decides for one reading of the LG TV's foreground input. */
public enum InputAction {
    NONE,
    LAUNCH
}
