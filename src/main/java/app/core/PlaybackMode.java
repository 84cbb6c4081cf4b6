/*
 * Lists the two playback modes, STREAM and WINDOW.
 */
package app.core;

public enum PlaybackMode {
    STREAM,
    WINDOW;

    private PlaybackMode() {
    }
}
