package app.core;

/** What the screen is read from: an app window on the phone, or the stream. */
public enum AreaSource {
    WINDOW,
    STREAM
}
