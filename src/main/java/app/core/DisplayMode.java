package app.core;

/**
 * How the TV shows subtitles ("tvDisplayMode"): inside the TV app, or as an overlay above other
 * apps.
 */
public enum DisplayMode {
    IN_APP,
    OVERLAY
}
