package app.core;

import java.util.Collections;

/**
 * Shows a test subtitle on the second screen and OBS overlay: one centred line near the bottom,
 * sent as a screen event that lasts durationMs (TaskRunner kind 17, the settings' test button).
 */
public final class StreamLauncher {
    private StreamLauncher() {
    }

    public static void start(EventStreamServer server, String text, int durationMs) {
        if (server == null || text == null) {
            return;
        }
        TextBox box = new TextBox(0.1, 0.8, 0.9, 0.88);
        TextItem item = new TextItem(text, text, box, 0.06, null, null, null, false, null);
        server.sendScreen(durationMs, Collections.singletonList(item));
    }
}
