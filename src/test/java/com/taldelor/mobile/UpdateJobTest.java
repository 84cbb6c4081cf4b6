package com.taldelor.mobile;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Job 18: the update server offers a newer version; the user updates, grants the install permission, the installer answers. */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobTest {
    @BeforeClass
    public static void host() throws Exception {
        Start.host();
    }

    /** Each test starts as a fresh process would: the updater idle, the update server serving the next version. */
    @Before
    public void fresh() {
        app.core.AppUpdater.stateFlow.setValue(app.core.IdleState.INSTANCE);
        standin.UpdateServer.ahead = 1;
        standin.UpdateServer.fault = null;
    }

    @Test
    public void updateIsDownloadedAndHandedToTheInstallerAfterThePermission() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("settings", 0).edit().putBoolean("welcomeSeen", true).putBoolean("setupSkipped", true)
                .putBoolean("onboarded", true).commit();
        Start start = new Start();
        start.launch();
        assertTrue(until(start, "Update now"));
        start.command("click Update now");
        // the APK is downloaded; without the install permission the dialog sends the user to the settings
        assertTrue(until(start, "Update open settings"));
        assertTrue(standin.UpdateServer.requests.contains("GET /targamgi/releases/download/targamgi-latest/targamgi-1.apk"));

        Shadows.shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        start.controller.pause().resume();
        // the APK goes into a PackageInstaller session (the shadow installer commits it at once)
        assertTrue(until(start, "Close"));
        assertTrue(!start.screen().contains("Update open settings"));
    }

    /**
     * From the settings' update check: the installed version is up to date, a broken update.json fails the check, a
     * failed download gives the failure dialog, and the installer's failure reaches the screen through the receiver.
     */
    @Test
    public void checkFromSettingsShowsUpToDateFailuresAndTheInstallerResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("settings", 0).edit().putBoolean("welcomeSeen", true).putBoolean("setupSkipped", true)
                .putBoolean("onboarded", true).commit();
        Shadows.shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        standin.UpdateServer.ahead = 0;
        Start start = new Start();
        start.launch();
        start.command("click Settings");
        start.command("click Update check");
        assertTrue(until(start, "Update up to date"));
        assertTrue(!start.screen().contains("Update now"));

        standin.UpdateServer.fault = "json";
        start.command("click Update check");
        assertTrue(until(start, "Update check failed"));

        standin.UpdateServer.ahead = 1;
        standin.UpdateServer.fault = "download";
        start.command("click Update check");
        assertTrue(until(start, "Update now"));
        start.command("click Update now");
        assertTrue(until(start, "HTTP 500"));
        assertTrue(start.screen().contains("Update failed title"));

        // retried with the download working: the APK goes into a session, and the (shadow) installer's answer to it,
        // a failure, comes back through UpdateInstallReceiver as the install step's failure
        standin.UpdateServer.fault = null;
        start.command("click Update retry");
        assertTrue(until(start, "INSTALL\n"));
        assertTrue(start.screen().contains("Update failed title") && start.screen().contains("Update retry"));
    }

    /** Polls the screen (the download runs on its own threads) until it shows text, up to 10 s. */
    static boolean until(Start start, String text) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            if (start.screen().contains(text)) {
                return true;
            }
            Thread.sleep(50);
        }
        System.out.println(start.screen());
        return false;
    }
}
