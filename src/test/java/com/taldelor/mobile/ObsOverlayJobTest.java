package com.taldelor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.core.ActionTask3;
import app.core.AppState;
import app.core.BackgroundTask2;
import app.core.SnapshotMutableState;
import app.core.Task2;

import com.taldelor.mobile.service.TranslationService;

import java.io.BufferedReader;
import java.net.ConnectException;
import java.net.URLEncoder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 10: without a translation session, the settings' test-subtitle button opens the spare second-screen
 * server; OBS loads the overlay page, follows the event stream and shows the test subtitle; the server's
 * two-minute timer closes it again. During a paid session the overlay gets the session's translated lines.
 */
@RunWith(RobolectricTestRunner.class)
public class ObsOverlayJobTest {
    @BeforeClass
    public static void host() throws Exception {
        Start.host();
    }

    @Test
    public void obsOverlayShowsTheTestSubtitle() throws Exception {
        Start start = new Start();
        start.launch();
        assertNull(TranslationService.instance);
        // the settings' test-subtitle button
        SnapshotMutableState note = new SnapshotMutableState(null);
        new BackgroundTask2(start.activity(), AppState.getSettings(), note, 7).invoke();
        assertNotNull(TranslationService.spareServer);

        String[] page = SecondScreenJobTest.http("GET", "/obs");
        assertEquals("200", page[0]);
        assertTrue(page[1].contains("EventSource('/events?viewer=obs"));
        // the overlay's address carries the access key (obsUrl's ?k=)
        String key = AppState.getSettings().getOrCreateSubtitleAccessKey();
        BufferedReader stream = SecondScreenJobTest.events("viewer=obs&k=" + URLEncoder.encode(key, "UTF-8"));
        assertNotNull(SecondScreenJobTest.nextEvent(stream, "style"));
        // the main screen's test-subtitle button
        new ActionTask3(start.activity(), 3).invoke();
        String subtitle = SecondScreenJobTest.nextEvent(stream, "subtitle");
        assertTrue(subtitle, subtitle.contains("\"text\":\"Test subtitle text\""));
        assertTrue(subtitle, subtitle.contains("\"duration\":8000"));

        // the spare server's timer ends it
        new Task2(7).run();
        assertNull(TranslationService.spareServer);
        assertNull(SecondScreenJobTest.nextEvent(stream, "subtitle"));
        try {
            SecondScreenJobTest.http("GET", "/hello");
            throw new AssertionError("the server still answers " + String.join(" ", SecondScreenJobTest.http("GET", "/hello")));
        } catch (ConnectException closed) {
            // closed, as after the two minutes
        }
    }

    /** During a paid session the overlay page follows the session's event stream and gets its translated lines. */
    @Test
    public void obsOverlayShowsAPaidSessionsLines() throws Exception {
        Start start = SessionJobTest.paidDemoSession();
        String[] page = SecondScreenJobTest.http("GET", "/obs");
        assertTrue(page[1], page[0].equals("200") && page[1].contains("EventSource('/events?viewer=obs"));
        String key = AppState.getSettings().getOrCreateSubtitleAccessKey();
        BufferedReader stream = SecondScreenJobTest.events("viewer=obs&k=" + URLEncoder.encode(key, "UTF-8"));
        assertNotNull(SecondScreenJobTest.nextEventWith(stream, "subtitle", "«"));
        stream.close();
        SessionJobTest.stop(start);
    }
}
