package com.taldelor.mobile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Context;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder;
import org.robolectric.util.ReflectionHelpers;

import standin.BackendServer;

/**
 * Job 19: a crash on an app thread is kept as a report (CrashReporter, ReportStore); the app's next start logs why
 * the last process ended (ExitReportTask) and sends the stored report to the backend with its secrets masked
 * (ReporterIoTask, ProblemReporter, SecretRedactor).
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsJobTest {
    @BeforeClass
    public static void host() throws Exception {
        Start.host();
    }

    @Test
    public void crashIsKeptAndSentMaskedAtTheNextStart() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        new Start().launch();
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("sign-in failed: access_token=abc123secretvalue for player@example.com");
        }, "Translation worker");
        worker.start();
        worker.join();
        File[] reports = new File(application.getFilesDir(), "reports").listFiles();
        assertTrue(reports != null && reports.length > 0);
        String saved = Files.readString(reports[0].toPath());
        assertTrue(saved, saved.contains("\"kind\":\"crash\"") && saved.contains("abc123secretvalue"));

        // the process ended with that crash; the next start finds the report and the exit record
        ActivityManager activities = application.getSystemService(ActivityManager.class);
        Shadows.shadowOf(activities).addApplicationExitInfo(ApplicationExitInfoBuilder.newBuilder()
                .setReason(ApplicationExitInfo.REASON_CRASH).setTimestamp(System.currentTimeMillis())
                .setDescription("crash").build());
        BackendServer.received.clear();
        nextStart(application);
        File stored = new File(application.getFilesDir(), "reports");
        for (int i = 0; i < 200 && stored.list().length > 0; i++) {
            Thread.sleep(50);
        }
        String sent = null;
        for (String request : BackendServer.received) {
            if (request.startsWith("POST /rest/v1/reports")) {
                sent = request;
            }
        }
        assertTrue(sent != null);
        assertTrue(sent, sent.contains("sign-in failed") && sent.contains("\"kind\":\"crash\""));
        assertFalse(sent, sent.contains("abc123secretvalue") || sent.contains("player@example.com"));
        // the exit record is in the app's log (which later reports carry)
        String log = Files.readString(new File(application.getFilesDir(), "logs/current.log").toPath());
        assertTrue(log, log.contains("CRASH: crash"));
    }

    /** The app's next process start on the same files: a new application object, created as the system creates it. */
    static Application nextStart(Application app) {
        TaldeLorApp next = new TaldeLorApp();
        ReflectionHelpers.callInstanceMethod(Application.class, next, "attach",
                ReflectionHelpers.ClassParameter.from(Context.class, app.getBaseContext()));
        next.onCreate();
        return next;
    }
}
