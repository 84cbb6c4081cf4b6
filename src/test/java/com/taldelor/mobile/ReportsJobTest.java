package com.taldelor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.PairRecordTask;
import app.core.ProblemReporter;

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

    /**
     * While the backend is down, a crash report and a line kept for translation review stay on the device through a
     * start; at the first start with the backend up both are sent (the report to reports, the line to lines) and
     * leave the device.
     */
    @Test
    public void reportsAndReviewLinesWaitWhileTheBackendIsDown() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        new Start().launch();
        // a line a session showed, kept for review by the session's own step (PairRecordTask on the IO executor);
        // a live session here stops at the access check before any line is shown
        new PairRecordTask(ProblemReporter.isReviewEnabled(), "pool-fantasy", "Open the gate", "افتح البوابة", "engine",
                System.currentTimeMillis()).run();
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("capture stalled");
        }, "Translation worker");
        worker.start();
        worker.join();
        File reports = new File(application.getFilesDir(), "reports");
        File lines = new File(application.getFilesDir(), "review-lines");
        // (each earlier start in this test process chained its crash handler, so the crash may be kept more than once)
        int kept = reports.list().length;
        assertTrue(kept > 0 && lines.list().length == 1);

        BackendServer.down = true;
        BackendServer.received.clear();
        // the app must not end for an unreachable backend: nothing reaches the last uncaught-exception handler
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler last = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, failure) -> {
            uncaught.add(failure);
            last.uncaughtException(thread, failure);
        });
        nextStart(application);
        for (int i = 0; i < 100 && !BackendServer.refused.containsAll(List.of("POST /rest/v1/reports", "POST /rest/v1/lines")); i++) {
            Thread.sleep(50);
        }
        Thread.sleep(300);
        assertTrue(BackendServer.refused.toString(), BackendServer.refused.contains("POST /rest/v1/lines"));
        assertTrue(reports.list().length == kept && lines.list().length == 1);
        assertTrue(uncaught.toString(), uncaught.isEmpty());

        BackendServer.down = false;
        nextStart(application);
        for (int i = 0; i < 100 && (reports.list().length > 0 || lines.list().length > 0); i++) {
            Thread.sleep(50);
        }
        String received = String.valueOf(BackendServer.received);
        assertTrue(received, reports.list().length == 0 && lines.list().length == 0);
        assertTrue(received, received.contains("POST /rest/v1/reports") && received.contains("capture stalled"));
        assertTrue(received, received.contains("POST /rest/v1/lines") && received.contains("افتح البوابة")
                && received.contains("Open the gate"));
    }

    /** On the beta channel the app's start sends one "start" report for its version; the next start sends none. */
    @Test
    public void betaStartSendsOneStartReport() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        application.getSharedPreferences("settings", 0).edit().putString("updateChannel", "beta").commit();
        nextStart(application);
        nextStart(application);
        for (int i = 0; i < 100 && !String.valueOf(BackendServer.received).contains("\"kind\":\"start\""); i++) {
            Thread.sleep(50);
        }
        Thread.sleep(500);
        assertEquals(1, BackendServer.received.stream().filter(r -> r.startsWith("POST /rest/v1/reports") && r.contains("\"kind\":\"start\"")).count());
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
