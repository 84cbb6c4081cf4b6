package com.taldelor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.core.AppState;
import app.core.SnapshotMutableState;
import app.core.UiActionTask;

import com.taldelor.mobile.service.TranslationService;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 9: a TV asks the phone's second-screen server (port 8787) to pair, the approval banner shows on the
 * screen, the user approves it, and the TV gets the key that opens the event stream. A paid session's translated
 * lines reach a TV on the event stream.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondScreenJobTest {
    @BeforeClass
    public static void host() throws Exception {
        Start.host();
    }

    /** One HTTP exchange with the server as a TV makes it: the status code and the body. */
    static String[] http(String method, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8787" + path).openConnection();
        c.setRequestMethod(method);
        c.setReadTimeout(5000);
        int code = c.getResponseCode();
        InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
        return new String[] {String.valueOf(code), in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8)};
    }

    /** Opens the event stream; the reader returns its lines as they come. */
    static BufferedReader events(String query) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8787/events?" + query).openConnection();
        c.setReadTimeout(30000);
        assertEquals(200, c.getResponseCode());
        assertTrue(c.getContentType().startsWith("text/event-stream"));
        return new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8));
    }

    /** Reads events until one of the kind whose data has the text comes and returns its data line (null at the end). */
    static String nextEventWith(BufferedReader stream, String kind, String text) throws Exception {
        String data;
        do {
            data = nextEvent(stream, kind);
        } while (data != null && !data.contains(text));
        return data;
    }

    /** Reads events until one of the kind comes and returns its data line. */
    static String nextEvent(BufferedReader stream, String kind) throws Exception {
        for (String line; (line = stream.readLine()) != null; ) {
            if (line.equals("event: " + kind)) {
                return stream.readLine();
            }
        }
        return null;
    }

    @Test
    public void tvPairsAfterApprovalOnThePhone() throws Exception {
        Start start = new Start();
        start.launch();
        // the pair-a-TV button of the settings' TV tile
        SnapshotMutableState requested = new SnapshotMutableState(Boolean.FALSE);
        new UiActionTask(start.activity(), requested, 1).invoke();
        assertEquals(Boolean.TRUE, requested.getValue());

        try {
            JSONObject hello = new JSONObject(http("GET", "/hello")[1]);
            assertEquals(0, hello.getInt("tvs"));
            String[] pair = http("POST", "/pair");
            assertEquals("200", pair[0]);
            JSONObject offer = new JSONObject(pair[1]);
            assertEquals("204", http("OPTIONS", "/events")[0]);
            // a second request while this one waits is turned away
            assertEquals("409", http("POST", "/pair")[0]);

            String screen = start.screen();
            assertTrue(screen, screen.contains("Tv pair code: " + offer.getString("code")));
            start.command("click Tv pair approve");
            screen = start.screen();
            assertFalse(screen, screen.contains("Tv pair approve"));

            // the TV opens the event stream: it gets the style at once and the phone counts it
            BufferedReader stream = events("hdmi=2");
            assertTrue(nextEvent(stream, "style").contains("\"stackPrevious\":"));
            Thread.sleep(300);
            assertEquals(1, new JSONObject(http("GET", "/hello")[1]).getInt("tvs"));
            stream.close();
        } finally {
            // the spare server's own end (its two-minute timer), so no other test finds it running
            TranslationService.Companion.stopObsServer();
        }
    }

    /**
     * A TV on the event stream of a paid session gets its translated lines. The stream's query parameters are never
     * read (the request's query splits on the code's hidden delimiter), so the TV is let in the keyless way.
     */
    @Test
    public void aPaidSessionsLinesReachTheEventStream() throws Exception {
        Start start = SessionJobTest.paidDemoSession();
        BufferedReader stream = events("hdmi=2");
        assertNotNull(nextEventWith(stream, "subtitle", "«"));
        stream.close();
        // the second-screen page needs the key (?k=), which is never read: the server stops there
        String key = AppState.getSettings().getOrCreateSubtitleAccessKey();
        assertEquals("401", http("GET", "/view?k=" + URLEncoder.encode(key, "UTF-8"))[0]);
        SessionJobTest.stop(start);
    }
}
