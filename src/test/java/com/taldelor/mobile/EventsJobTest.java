package com.taldelor.mobile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import app.core.ActionTask;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import standin.EventsBackend;

/**
 * Job 20: usage events wait for the privacy notice. Before it is accepted nothing is recorded; after the user
 * accepts it, screens and changed settings are kept in files/activity-events.json, and they stay there: without
 * an account there is no access token, so nothing goes to the event backend.
 */
@RunWith(RobolectricTestRunner.class)
public class EventsJobTest {
    @BeforeClass
    public static void host() throws Exception {
        Start.host();
    }

    @Test
    public void eventsWaitForTheNoticeAndStayOnTheDeviceWithoutAnAccount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File events = new File(app.getFilesDir(), "activity-events.json");
        Start start = new Start();
        start.launch();
        assertFalse(events.exists());

        // the privacy notice's OK button
        new ActionTask(8).invoke();
        start.controller.pause().resume();
        // the automatic-reports switch in the settings writes its key
        app.getSharedPreferences("settings", 0).edit().putBoolean("automaticReports", false).commit();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // the event log writes on its own thread
        String kept = "";
        for (int i = 0; i < 200 && !kept.contains("automaticReports"); i++) {
            Thread.sleep(50);
            kept = events.exists() ? Files.readString(events.toPath()) : "";
        }
        assertTrue(kept, kept.contains("\"name\":\"screen\"") && kept.contains("MainActivity"));
        assertTrue(kept, kept.contains("\"name\":\"setting\"") && kept.contains("automaticReports"));
        assertTrue(app.getSharedPreferences("subtv_account", 0).getBoolean("privacy_notice_accepted", false));
        assertTrue(EventsBackend.received.toString(), EventsBackend.received.isEmpty());
    }
}
