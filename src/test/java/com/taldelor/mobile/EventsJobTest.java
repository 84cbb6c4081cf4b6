package com.taldelor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import android.content.SharedPreferences;

import app.core.ActionTask;
import app.core.ActivityLog;
import app.core.Failed;
import app.core.SubsAccess;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONArray;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import standin.EventsBackend;

/**
 * Job 20: usage events wait for the privacy notice, shown to a new user. Before it is accepted nothing is recorded;
 * after the user accepts it, screens and changed settings (names and keys of PayloadLimiter's list) are kept in files/activity-events.json and sent with the device's account
 * session (it signed itself in) to the event backend, which keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class EventsJobTest {
    @BeforeClass
    public static void host() throws Exception {
        Start.host();
    }

    /**
     * As a new process has it: no event log or account client yet, so the next application object's start sets them
     * up again (the tests of this class share one JVM).
     */
    @After
    public void newProcess() {
        SubsAccess.client = null;
        SubsAccess.entitlementFlow.setValue(null);
        ActivityLog.tracker = null;
        ActivityLog.privacyAccepted.setValue(Boolean.FALSE);
    }

    @After
    public void backendBack() {
        standin.BackendServer.down = false;
    }

    @Test
    public void eventsWaitForTheNoticeAndGoWithTheSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File events = new File(app.getFilesDir(), "activity-events.json");
        Start start = new Start();
        start.launch();
        assertFalse(events.exists());

        // a new user meets the privacy notice and accepts it; the next screen is recorded
        assertTrue(start.command("screen").contains("Privacy notice body"));
        assertFalse(start.command("click Privacy notice ok").contains("Privacy notice body"));
        start.command("click Welcome start");
        // settings of the allow-list are recorded by key, others not
        app.getSharedPreferences("settings", 0).edit().putBoolean("automaticReports", false).putBoolean("keepScreenOn", false).commit();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // the event log writes on its own thread
        String kept = "";
        for (int i = 0; i < 200 && !kept.contains("keepScreenOn"); i++) {
            Thread.sleep(50);
            kept = events.exists() ? Files.readString(events.toPath()) : "";
        }
        assertTrue(kept, kept.contains("\"name\":\"screen\"") && !kept.contains("welcome"));
        assertTrue(kept, kept.contains("\"name\":\"setting_change\"") && !kept.contains("automaticReports"));
        assertTrue(app.getSharedPreferences("subtv_account", 0).getBoolean("privacy_notice_accepted", false));

        // the program sends them with the session in this process (the uploader's pause between batches waited out);
        // the backend keeps them and they leave the log
        for (int i = 0; i < 300 && Files.readString(events.toPath()).contains("keepScreenOn"); i++) {
            Thread.sleep(50);
        }
        assertTrue(EventsBackend.accepted.toString(), String.join("\n", EventsBackend.accepted).contains("keepScreenOn"));
        assertFalse(Files.readString(events.toPath()).contains("keepScreenOn"));
    }

    /**
     * The event log holds at most 500 events: past the cap the oldest drop as new ones come. A send that fails keeps
     * them (here the device is signed out and the account backend out of reach, so the uploader gets no access
     * token and sends nothing), and the next start has them again.
     */
    @Test
    public void eventsOverTheCapDropTheOldestAndUnsentOnesStay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File events = new File(app.getFilesDir(), "activity-events.json");
        Start start = new Start();
        start.launch();
        // once the start's sign-in and status are through: signed out, with the backend out of reach
        for (int i = 0; i < 200 && SubsAccess.entitlementFlow.getValue() == null; i++) {
            Thread.sleep(50);
        }
        standin.BackendServer.down = true;
        SubsAccess.client.getStore().save(null);
        // the privacy notice's OK button
        new ActionTask(8).invoke();
        start.command("click Welcome start");
        // a screen event, then 510 changes of a setting
        SharedPreferences settings = app.getSharedPreferences("settings", 0);
        for (int i = 0; i < 510; i++) {
            settings.edit().putBoolean("keepScreenOn", i % 2 == 1).commit();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        JSONArray kept = new JSONArray(Files.readString(events.toPath()));
        assertEquals(500, kept.length());
        assertFalse(kept.toString(), kept.toString().contains("\"name\":\"screen\""));

        // the program's own uploader: without a token the send fails and the batch stays
        Object outcome = ActivityLog.tracker.uploadPending();
        assertTrue(String.valueOf(outcome), outcome instanceof Failed);
        assertEquals(500, new JSONArray(Files.readString(events.toPath())).length());

        // the next start loads them back and tries again
        newProcess();
        ReportsJobTest.nextStart(app);
        assertEquals(500, ActivityLog.tracker.eventQueue.getEvents().size());
        Thread.sleep(500);
        assertEquals(500, new JSONArray(Files.readString(events.toPath())).length());
        assertTrue(EventsBackend.received.toString(), EventsBackend.received.isEmpty());
    }
}
