package com.taldelor.mobile;

import static org.junit.Assert.assertTrue;

import android.app.Application;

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

    /** Polls the screen (the download runs on its own threads) until it shows text, up to 5 s. */
    static boolean until(Start start, String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            if (start.screen().contains(text)) {
                return true;
            }
            Thread.sleep(50);
        }
        System.out.println(start.screen());
        return false;
    }
}
