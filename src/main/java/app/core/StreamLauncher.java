package app.core;

/**
 * Shows a test subtitle on the second screen and OBS overlay once a viewer has connected to the spare
 * server (TaskRunner kind 17, the settings' test button): the same subtitle event the other test
 * buttons send, for durationMs.
 */
public final class StreamLauncher {
    private StreamLauncher() {
    }

    public static void start(EventStreamServer server, String text, int durationMs) {
        if (server == null || text == null) {
            return;
        }
        ComposeUtils.announceText(server, text, durationMs);
    }
}
