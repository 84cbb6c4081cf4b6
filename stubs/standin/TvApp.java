// Stand-in for the TaldeLor TV app as a stand-in TV runs it once the phone opened it: it is given the phone's server
// address and key (the launch parameters) and opens the phone's event stream, GET SERVER/events?k=KEY&hdmi=N (N the
// TV input the console is on), holding it while the phone serves it. One app a TV: opening it again while its stream
// is up leaves it as it is.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TvApp {
    /** Per TV, the status line the phone's event stream answered with, while the stream is open. */
    public static final Map<String, String> streams = new ConcurrentHashMap<>();
    /** The event-stream lines the apps read (events and data), in order. */
    public static final List<String> lines = new CopyOnWriteArrayList<>();

    private TvApp() {
    }

    /** The app opened on tv with the launch parameters; a null server or key leaves it waiting for the phone. */
    static void open(String tv, String server, String key, int hdmi) {
        if (server == null || key == null || streams.containsKey(tv)) {
            return;
        }
        streams.put(tv, "connecting");
        Thread app = new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(server + "/events?k="
                        + URLEncoder.encode(key, StandardCharsets.UTF_8) + "&hdmi=" + hdmi).openConnection();
                c.setReadTimeout(0);
                streams.put(tv, String.valueOf(c.getResponseCode()));
                try (BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))) {
                    for (String line = in.readLine(); line != null; line = in.readLine()) {
                        if (!line.isEmpty()) {
                            lines.add(line);
                        }
                    }
                }
            } catch (IOException e) {
                // the phone's server went away
            } finally {
                streams.remove(tv);
            }
        }, "standin-tv-app-" + tv);
        app.setDaemon(true);
        app.start();
    }
}
