package app.core;

/**
 * The shape of the box behind TV subtitles ("tvBackgroundShape"): FIT hugs the text, BAND spans
 * the screen's width.
 */
public enum BackgroundShape {
    FIT,
    BAND
}
